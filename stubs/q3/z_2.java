// Stand-in for Play Billing's acknowledge timeout (R8 name q3.z_2): reports SERVICE_TIMEOUT.
package q3;

public final class z_2 implements Runnable {
    private final AcknowledgeListener listener;

    public z_2(int kind, AcknowledgeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.b(new e(-3, "Timeout."));
    }
}
