/*
 * Receives the result of a SKU-details query. When it succeeds with at least one entry, it opens
 * the purchase flow for the first entry on the handler's activity. A failure code, a null list or
 * an empty list is reported through logAndToast with the message and code.
 */
package dc;

import app.billing.PurchaseHandler;

import java.util.List;

import q3.SkuDetails;
import q3.SkuDetailsListener;

/** PurchaseHandler's SKU-details listener (R8 lambda group dc.y, kind 0): opens the purchase screen for remove_ads. */
public final class y implements SkuDetailsListener {
    public final PurchaseHandler handler;

    public y(int kind, PurchaseHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void a(q3.e result, List<SkuDetails> details) {
        // All three checks are needed before get(0), because a success code can still carry a null
        // or empty list. Only the first entry is used: a result with three entries launches the
        // first.
        if (result.a == 0 && details != null && !details.isEmpty()) {
            handler.billingClient.launchBillingFlow(handler.activity, details.get(0));
        } else {
            handler.logAndToast("Item not Found", "queryPurchases -> " + result.b + " -> " + result.a);
        }
    }
}
