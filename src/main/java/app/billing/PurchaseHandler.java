/*
 * Runs the in-app purchase flow for a single "remove_ads" product against one activity. The
 * constructor creates the billing client and starts its connection with a CheckoutBillingListener.
 * queryPurchases sends the product list with type "inapp" to that client. handlePurchases checks
 * each purchase's RSA signature, then either acknowledges it through the TaskDispatcher or records
 * it in PurchasePrefs and recreates the activity. logAndToast reports every outcome.
 */
package app.billing;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;
import com.android.billingclient.api.Purchase;

import dc.g_2;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import q3.r_2;
import q3.t_2;
import q3.x_2;
import q3.y;
import q3.z_2;

import qf.f_2;

import w7.i_2;

public final class PurchaseHandler {
    public Activity activity;
    public g_2 purchasesUpdatedListener;
    /**
     * Acknowledgement listener passed to the client in handlePurchases; its b sets the purchased
     * flag when the result has code 0.
     */
    public TaskDispatcher responseHandler;
    /**
     * Set once in the constructor; methods that use it check for null before any call.
     */
    public q3.b_2 billingClient;

    public PurchaseHandler(SampleActivity activity) {
        this.activity = activity;
        this.purchasesUpdatedListener = new g_2(1, this);
        this.responseHandler = new TaskDispatcher(0, this);
        g_2 listener = this.purchasesUpdatedListener;
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        } else {
            q3.b_2 build = listener != null
                    ? new q3.b_2(true, activity, listener)
                    : new q3.b_2(true, activity);
            billingClient = build;
            // The connection starts as soon as the handler is built, and results arrive only
            // through the listeners.
            CheckoutBillingListener billingListener = new CheckoutBillingListener(this);
            build.d0(billingListener);
        }
    }

    /**
     * Processes purchases in list order, and only those whose first product id is "remove_ads" do
     * anything. Verified, purchased items are acknowledged if needed or else saved as purchased,
     * while pending ones only trigger a toast. A failed signature check returns at once, so later
     * purchases in the list are left unhandled.
     */
    public final void handlePurchases(List<? extends Purchase> purchases) {
        f_2.e(purchases, "purchases");
        for (Purchase purchase : purchases) {
            boolean isRemoveAds = f_2.a("remove_ads", purchase.a().get(0));
            // 1 = purchased, 2 = pending (raw state 4)
            int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;

            // A purchase with no purchaseState field defaults to 1 and so is handled as purchased
            // here.
            if (isRemoveAds && purchaseState == 1) {
                String jsonString = purchase.a;
                f_2.d(jsonString, "purchase.originalJson");
                String signString = purchase.b;
                f_2.d(signString, "purchase.signature");
                boolean verificationCheck = false;

                // The key is read from resources as a Base64 string. An IOException from a bad key
                // specification leaves verificationCheck false, so the purchase is rejected below.
                try {
                    String key = activity.getResources().getString(R.string.removing_ads_key);
                    f_2.d(key, "activity.resources.getSt\u2026.string.removing_ads_key)");
                    verificationCheck = SignatureVerifier.verifySignature(key, jsonString, signString);
                } catch (IOException error) {
                    // an unusable key leaves the purchase unverified
                }

                if (!verificationCheck) {
                    logAndToast("Error : Invalid Purchase", "handlerForPurchases -> Error : Invalid Purchase Verification ");
                    return;
                }

                // A missing acknowledged field counts as acknowledged, which skips the acknowledge
                // call and goes straight to the stored-flag branch.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    JSONObject json = purchase.c;
                    // The token comes from the "token" field if present, otherwise from
                    // "purchaseToken".
                    String token = json.optString("token", json.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    q3.a_2 opts = new q3.a_2();
                    opts.a = token;
                    q3.b_2 client = this.billingClient;
                    if (client == null) {
                        f_2.h("billingClient");
                        throw null;
                    }

                    TaskDispatcher listener = responseHandler;
                    q3.e bill;
                    // The chain picks one immediate result, in this order: b0 returning false,
                    // then an empty token, then client.A false, then g0 returning null. If g0
                    // returns non-null, nothing is passed to the listener here and the loop moves
                    // to the next purchase.
                    if (!client.b0()) {
                        bill = r_2.j;
                    } else if (TextUtils.isEmpty(opts.a)) {
                        i_2.f("BillingClient", "Please provide a valid purchase token.");
                        bill = r_2.g;
                    } else if (!client.A) {
                        bill = r_2.b;
                    } else if (client.g0(new y(client, opts, listener), 30000L, new z_2(0, listener), client.e0()) == null) {
                        bill = client.f0();
                    } else {
                        continue;
                    }

                    // Each immediate result goes to TaskDispatcher.b, which acts only on response
                    // code 0.
                    listener.b(bill);
                } else if (!PurchasePrefs.isAppPurchased(activity)) {
                    // The flag is saved before recreate, so the restarted activity can read
                    // APP_PURCHASED as true.
                    PurchasePrefs.setAppPurchased(activity, Boolean.TRUE);
                    logAndToast("Item Purchased", "handlerForPurchases -> Item Purchased Successfully ");
                    activity.recreate();
                }
                continue;
            }

            // Pending purchases only produce a toast; the stored flag is left unchanged.
            if (isRemoveAds && purchaseState == 2) {
                logAndToast("Purchase is Pending. Please complete Transaction",
                        "handlerForPurchases -> Purchase is Pending. Please complete Transaction ");
            } else if (isRemoveAds && purchaseState == 0) {
                PurchasePrefs.setAppPurchased(activity, Boolean.FALSE);
                logAndToast("Purchase Status Unknown", "handlerForPurchases -> Purchase Status Unknown");
            }
        }
    }

    /**
     * Sends a one-item product list, "remove_ads" with type "inapp", to the client with a dc.y
     * listener bound to this handler. If the request is not dispatched, the listener gets the
     * failure result with a null list.
     */
    public final void queryPurchases() {
        ArrayList skus = new ArrayList();
        skus.add("remove_ads");
        ArrayList skuList = new ArrayList(skus);
        q3.b_2 client = this.billingClient;
        if (client == null) {
            f_2.h("billingClient");
            throw null;
        }

        dc.y listener = new dc.y(0, this);
        q3.e bill;
        if (!client.b0()) {
            bill = r_2.j;
        } else if (TextUtils.isEmpty("inapp")) {
            i_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
            bill = r_2.e;
        } else {
            ArrayList productList = new ArrayList();

            // Each id must be non-empty, otherwise IllegalArgumentException is thrown before any
            // request is sent.
            for (String sku : (ArrayList<String>) skuList) {
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                productList.add(new t_2(sku));
            }

            // A non-null return from g0 ends the method without calling the listener; a null
            // return delivers client.f0's result below.
            if (client.g0(new x_2(client, "inapp", productList, listener), 30000L, new q3.g_2(0, listener), client.e0()) == null) {
                bill = client.f0();
            } else {

                return;
            }
        }

        listener.a(bill, (List)null);
    }

    /**
     * Writes log to Logcat at error level under tag "TAG-BILL" and shows toast with duration 0,
     * which is Toast.LENGTH_SHORT, using the application context.
     */
    public final void logAndToast(String toast, String log) {
        Log.e("TAG-BILL", log);
        Toast.makeText(activity.getApplicationContext(), toast, 0).show();
    }

    /** Checks a purchase's RSA signature against the app's public key. */
    public static final class SignatureVerifier {

        /**
         * Returns true only when all three strings are non-empty, the signature decodes from
         * Base64, and a SHA1withRSA check of signedData's bytes against the X.509-encoded RSA key
         * passes. A bad key spec throws IOException and a missing algorithm throws
         * RuntimeException. An undecodable signature, InvalidKeyException or SignatureException
         * returns false.
         */
        public static final boolean verifySignature(String publicKeyString, String signedData, String signatureString) throws IOException {
                // TextUtils.isEmpty treats null as empty, so a null or empty signature returns
                // false without decoding the key.
                if(!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(publicKeyString) && !TextUtils.isEmpty(signatureString)) {
                    PublicKey publicKey = null;
                    try {
                                // Flag 0 is Base64.DEFAULT.
                                byte[] decodedKey = Base64.decode(publicKeyString, 0);
                                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                                publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
                    } catch(NoSuchAlgorithmException exception) {
                                throw new RuntimeException(exception);
                    } catch(InvalidKeySpecException exception) {
                                String errorMessage = new StringBuilder("Invalid key specification: ").append(exception).toString();
                                throw new IOException(errorMessage);
                    }


                    byte[] signature;
                    try {
                                signature = Base64.decode(signatureString, 0);
                    } catch(IllegalArgumentException exception) {
                                return false;
                    }
                    try {
                                Signature sig = Signature.getInstance("SHA1withRSA");
                                sig.initVerify(publicKey);
                                sig.update(signedData.getBytes(xf.a_2.a));
                                if(sig.verify(signature)) {
                                                return true;
                                }
                    } catch(NoSuchAlgorithmException exception) {
                                throw new RuntimeException(exception);
                    } catch(InvalidKeyException | SignatureException exception) {
                    }

                    return false;
                }

                return false;
            }
    }
}
