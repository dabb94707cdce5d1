/*
 * Receives a purchase list through the q3.f_2 callback on behalf of a PurchaseHandler target. A
 * non-empty list is passed to handlePurchases. An empty list records the app as not purchased and
 * then calls a0 on the handler's billingClient.
 */
package app.dialogs;

import android.util.Log;

import app.billing.PurchaseHandler;
import app.billing.PurchasePrefs;

import java.util.List;

public final class MultiCallbackHandler implements q3.f_2 {

    public final Object target;

    public MultiCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void b(List list) {
        PurchaseHandler purchaseHandler = (PurchaseHandler) target;
        if (!list.isEmpty()) {
            purchaseHandler.handlePurchases(list);
        } else {
            // The flag is reset to false whenever the list is empty, so an earlier stored true
            // does not survive an empty result.
            PurchasePrefs.setAppPurchased(purchaseHandler.activity, Boolean.FALSE);
            Log.e("TAG-BILL", "No Purchase");
            q3.b_2 client = purchaseHandler.billingClient;
            client.a0();
        }
    }
}
