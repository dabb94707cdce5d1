// Stand-in for Play Billing's SKU-details timeout (R8 name q3.g_2): reports SERVICE_TIMEOUT.
package q3;

public final class g_2 implements Runnable {
    private final SkuDetailsListener listener;

    public g_2(int kind, SkuDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new e(-3, "Timeout."), null);
    }
}
