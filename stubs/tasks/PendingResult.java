// Stand-in for gms Tasks' Task as its TaskCompletionSource makes it: completed once by its ResultSource;
// addListener = addOnCompleteListener, whose listeners get the completed task on the main looper.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class PendingResult<T> extends i8.i_2<T> {
    private final List<i8.d_2> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    PendingResult() {
    }

    @Override
    public synchronized boolean q() {
        return complete && exception == null;
    }

    @Override
    public synchronized T m() {
        return result;
    }

    @Override
    public synchronized Exception l() {
        return exception;
    }

    public synchronized void addListener(i8.d_2 listener) {
        listeners.add(listener);
        if (complete) {
            deliver();
        }
    }

    synchronized void complete(T value, Exception error) {
        result = value;
        exception = error;
        complete = true;
        deliver();
    }

    private void deliver() {
        Handler main = new Handler(Looper.getMainLooper());
        for (i8.d_2 listener : listeners) {
            main.post(() -> listener.i(this));
        }
        listeners.clear();
    }
}
