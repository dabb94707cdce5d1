// Stand-in for Play Billing's SKU-details task (R8 name q3.x_2): looks the SKUs up in the store's
// catalogue (one in-app product, remove_ads) and posts the details found to the listener.
package q3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class x_2 implements Callable<Void> {
    private final b_2 client;
    private final String type;
    private final ArrayList<t_2> skus;
    private final SkuDetailsListener listener;

    public x_2(b_2 client, String type, ArrayList<t_2> skus, SkuDetailsListener listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<SkuDetails> found = new ArrayList<>();
        for (t_2 sku : skus) {
            if ("inapp".equals(type) && "remove_ads".equals(sku.a)) {
                found.add(new SkuDetails(sku.a, type, "US$1.99"));
            }
        }
        client.e0().post(() -> listener.a(new e(0, ""), found));
        return null;
    }
}
