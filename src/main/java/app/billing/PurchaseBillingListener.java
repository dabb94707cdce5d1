/*
 * Connection callback whose success path runs PurchaseHandler.queryPurchases. Failures and b calls
 * are only logged and toasted, with "clickPurchaseAlMulkApp" as the log prefix.
 */
package app.billing;

import qf.f_2;

public final class PurchaseBillingListener implements q3.c_2 {
    public final PurchaseHandler manager;

    public PurchaseBillingListener(PurchaseHandler manager) {
        this.manager = manager;
    }

    @Override
    public final void b() {
        PurchaseHandler handler = this.manager;
        String title = "Billing setup Fails";
        String message = "clickPurchaseAlMulkApp -> onBillingServiceDisconnected ";
        handler.logAndToast(title, message);
    }

    @Override
    public final void a(q3.e billingResult) {
        f_2.e(billingResult, "billingResult");
        if (billingResult.a == 0) {
            // A response code of 0 is the only success; any other code is logged without retrying.
            manager.queryPurchases();
        } else {
            this.manager.logAndToast("Billing setup Fails",
                    "clickPurchaseAlMulkApp -> " + billingResult.b + " -> " + billingResult.a);
        }

    }
}
