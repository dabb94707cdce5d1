/*
 * Drives the remove-ads purchase path on a Robolectric home screen: a tap on the menu item starts
 * billing, checks existing purchases and runs the flow, while toasts and the TAG-BILL log show
 * each outcome. Tests set q3.b_2.unavailable or add purchases to q3.b_2 before the tap to choose
 * what the store answers. Other tests call the acknowledge listener and the signature check
 * directly, and the last checks that a paid user sees no splash ad or back-press interstitial.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SplashActivity;

import interstitial.InterstitialManager;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseHandlerTest {
    @Before
    public void setUp() {
        AppState.reset();
    }

    /** Taps "Remove Ads" (menu position 2) on the home screen and lets the store answer. */
    private SampleActivity tapRemoveAds(boolean paidBefore) {
        // setup() takes the activity through create, start, resume and visible, so the menu's
        // RecyclerView has laid out the row at position 2.
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();
        PurchasePrefs.setAppPurchased(activity, paidBefore);
        RecyclerView menu = (RecyclerView) activity.getMenuPanel();
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Runs the main looper's queued work so callbacks and toasts posted by the tap have
        // happened before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Purchase purchase(int state) throws Exception {
        // Builds a purchase from its JSON and a signature string; the token differs by state and
        // acknowledged starts false.
        return new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"t" + state + "\",\"acknowledged\":false}", "c2lnbmVk");
    }

    @Test
    public void removeAdsChecksPurchasesThenRunsTheFlowAndStaysUnpaid() {
        // The user starts marked as paid; finding no purchase ("No Purchase") clears the flag, and
        // the flow then ends cancelled with b0() false on the client.
        SampleActivity activity = tapRemoveAds(true);
        assertFalse(PurchasePrefs.isAppPurchased(activity));
        assertEquals("No Purchase", ShadowLog.getLogsForTag("TAG-BILL").get(0).msg);
        assertFalse(activity.purchaseHandler.billingClient.b0());
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSetupToastsFromBothListeners() {
        // With setup unavailable, both listeners toast, so two toasts show and the latest is the
        // setup failure.
        q3.b_2.unavailable = true;
        SampleActivity activity = tapRemoveAds(false);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Billing setup Fails", ShadowToast.getTextOfLatestToast());
        assertFalse(PurchasePrefs.isAppPurchased(activity));
    }

    @Test
    public void arrivingPurchasesArePendingOrRejectedBySignature() throws Exception {
        // The state-4 purchase toasts as pending; the state-0 one fails signature checking, so it
        // is rejected and never acknowledged.
        Purchase pending = purchase(4);
        Purchase unsigned = purchase(0);
        q3.b_2.addPurchase(pending);
        q3.b_2.addPurchase(unsigned);
        SampleActivity activity = tapRemoveAds(false);
        assertTrue(ShadowToast.showedToast("Purchase is Pending. Please complete Transaction"));
        assertTrue(ShadowToast.showedToast("Error : Invalid Purchase"));
        assertFalse(unsigned.c.optBoolean("acknowledged"));
        assertFalse(PurchasePrefs.isAppPurchased(activity));
    }

    @Test
    public void acknowledgeResultSavesPurchasedOnlyWhenOk() {
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();
        PurchaseHandler handler = new PurchaseHandler(activity);
        // Calls the acknowledge listener directly: a non-zero code leaves the app unpaid, code 0
        // saves the purchase and toasts.
        handler.responseHandler.b(new q3.e(-3, "Timeout."));
        assertFalse(PurchasePrefs.isAppPurchased(activity));
        handler.responseHandler.b(new q3.e(0, ""));
        assertTrue(PurchasePrefs.isAppPurchased(activity));
        assertEquals("Item Purchased", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signatureVerifiesOnlyForItsKeyAndPayload() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        // A fresh RSA pair signs the payload with SHA1withRSA; signature and X.509 public key go
        // in as Base64, and a one-letter payload change or another pair's key must fail.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update("{\"productId\":\"remove_ads\"}".getBytes("UTF-8"));
        String sig = Base64.getEncoder().encodeToString(signer.sign());
        String key = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        String other = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        assertTrue(PurchaseHandler.SignatureVerifier.verifySignature(key, "{\"productId\":\"remove_ads\"}", sig));
        assertFalse(PurchaseHandler.SignatureVerifier.verifySignature(key, "{\"productId\":\"remove_adz\"}", sig));
        assertFalse(PurchaseHandler.SignatureVerifier.verifySignature(other, "{\"productId\":\"remove_ads\"}", sig));
    }

    @Test
    public void purchasedUserSkipsTheSplashAdAndBackInterstitial() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Marking the user paid before the start tap sends the splash straight to SampleActivity,
        // finishing it without an ad.
        PurchasePrefs.setAppPurchased(splash, Boolean.TRUE);
        splash.findViewById(R.id.txtstarted).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SampleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        InterstitialManager.Companion.getInstance().load(splash);
        shadowOf(Looper.getMainLooper()).idle();
        // InterstitialManager.show leaves interstitialAd set when the user has paid, so a
        // still-loaded ad and zero shows confirm the back press showed nothing.
        SampleActivity.adCounter = 3;
        splash.onBackPressed();
        assertNotNull(InterstitialManager.Companion.getInstance().interstitialAd);
        assertEquals(0, d6.s2_2.shows);
    }
}
