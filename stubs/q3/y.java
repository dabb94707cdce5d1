// Stand-in for Play Billing's acknowledge task (R8 name q3.y): marks the owned purchase with the
// token acknowledged and posts the result to the listener.
package q3;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

public final class y implements Callable<Void> {
    private final b_2 client;
    private final a_2 params;
    private final AcknowledgeListener listener;

    public y(b_2 client, a_2 params, AcknowledgeListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        e result = new e(8, "Item not owned.");
        for (Purchase purchase : b_2.PURCHASES) {
            if (params.a.equals(purchase.c.optString("token", purchase.c.optString("purchaseToken")))) {
                purchase.c.put("acknowledged", true);
                result = new e(0, "");
            }
        }
        e answer = result;
        client.e0().post(() -> listener.b(answer));
        return null;
    }
}
