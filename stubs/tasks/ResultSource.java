// Stand-in for gms Tasks' TaskCompletionSource: result is the task it completes.
package tasks;

public final class ResultSource<T> {
    public final PendingResult<T> result = new PendingResult<>();

    /** setResult. */
    public void d(T value) {
        result.complete(value, null);
    }

    /** setException. */
    public void c(Exception error) {
        result.complete(null, error);
    }
}
