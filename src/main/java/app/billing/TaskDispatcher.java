/*
 * Finishes a purchase after acknowledgement. On response code 0 it marks the app purchased once,
 * toasts, and recreates the activity held by its PurchaseHandler payload.
 */
package app.billing;

/** Callback object whose behaviour is selected by {@code kind}. */
public final class TaskDispatcher
        implements q3.AcknowledgeListener {
    public final int kind;
    public final Object payload;

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public final void b(q3.e billingResult) {
        // payload must be a PurchaseHandler, or this cast throws ClassCastException. Non-zero
        // response codes are ignored with no log.
        PurchaseHandler manager = (PurchaseHandler) this.payload;
        qf.f_2.e(manager, "this$0");
        qf.f_2.e(billingResult, "billingResult");
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            if (!PurchasePrefs.isAppPurchased(manager.activity).booleanValue()) {
                PurchasePrefs.setAppPurchased(manager.activity, Boolean.TRUE);
                manager.logAndToast("Item Purchased", "AcknowledgePurchaseResponseListener -> Item Purchased");
                manager.activity.recreate();
            }
        }
    }

}
