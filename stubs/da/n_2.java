// Stand-in for Play Core's Task (R8 name da.n_2): b queues listeners; b() hands them the result once complete.
package da;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    public final Queue b = new Queue();
    private final Object result;

    /** A task completed with result (the stand-in's answers are ready at once). */
    public n_2(Object result) {
        this.result = result;
    }

    public final void b() {
        for (g_2 listener : b.drain()) {
            listener.a(result);
        }
    }

    /** The task's listener queue. */
    public static final class Queue {
        private final List<g_2> queued = new ArrayList<>();

        public final synchronized void a(g_2 listener) {
            queued.add(listener);
        }

        synchronized List<g_2> drain() {
            List<g_2> all = new ArrayList<>(queued);
            queued.clear();
            return all;
        }
    }
}
