// Stand-in for Play Core's queued success listener (R8 name da.g_2): hands the task's result to its executor.
package da;

import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public final class g_2 {
    private final Executor executor;
    private final OnSuccessListener listener;

    public g_2(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    final void a(Object result) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
