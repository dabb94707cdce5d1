/*
 * Handles the result of the billing connection that PurchaseHandler's constructor starts. On
 * success it hands the client a MultiCallbackHandler bound to the same handler. On failure or a b
 * call it only logs and toasts through that handler.
 */
package app.billing;

import app.dialogs.MultiCallbackHandler;

import qf.f_2;

public final class CheckoutBillingListener implements q3.c_2 {
    public final PurchaseHandler manager;

    public CheckoutBillingListener(PurchaseHandler manager) {
        this.manager = manager;
    }

    @Override
    public final void b() {
        // No reconnect is attempted; the handler keeps its existing client.
        PurchaseHandler handler = this.manager;
        String title = "Billing setup Fails";
        String message = "checkOutPurchases -> onBillingServiceDisconnected ";
        handler.logAndToast(title, message);
    }

    @Override
    public final void a(q3.e billingResult) {
        f_2.e(billingResult, "billingResult");
        // Only response code 0 counts as success; any other code is logged as the result's message
        // followed by that code.
        if (billingResult.a == 0) {
            PurchaseHandler handler = this.manager;
            q3.b_2 client = handler.billingClient;
            if (client == null) {
                f_2.h("billingClient");
                throw null;
            }

            client.c0(new MultiCallbackHandler(handler));
        } else {
            PurchaseHandler handler = this.manager;
            String title = "Billing setup Fails";
            String log = new StringBuilder("checkOutPurchases -> ")
                    .append(billingResult.b)
                    .append(" -> ")
                    .append(billingResult.a)
                    .toString();
            handler.logAndToast(title, log);
        }

    }

}
