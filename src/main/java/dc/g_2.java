/*
 * Receives the billing library's purchase-update result and routes it by response code. Code 0
 * with a purchase list hands the purchases to the handler, and code 1 reports a cancel. Any other
 * outcome reports the error with its message and code.
 */
package dc;

import app.billing.PurchaseHandler;

import com.android.billingclient.api.Purchase;

import java.util.List;

import q3.PurchasesUpdatedListener;

/** PurchaseHandler's purchases-updated listener (R8 lambda group dc.g_2, kind 1): the purchase screen's outcome. */
public final class g_2 implements PurchasesUpdatedListener {
    public final PurchaseHandler handler;

    public g_2(int kind, PurchaseHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void a(q3.e result, List<Purchase> purchases) {
        // result.a holds the response code and result.b its message, as the texts below show. A
        // code of 0 with a null list falls through to the error branch.
        if (result.a == 0 && purchases != null) {
            handler.handlePurchases(purchases);
        } else if (result.a == 1) {
            handler.logAndToast("Purchase Canceled", "onPurchasesUpdated -> Purchase Canceled");
        } else {
            handler.logAndToast("Error : " + result.b, "onPurchasesUpdated -> " + result.b + " -> " + result.a);
        }
    }
}
