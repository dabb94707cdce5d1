// Stand-in for gms Tasks' TaskCompletionSource (i8.j_2): result is the task it completes.
package tasks;

public final class ResultSource<T> implements i8.j_2<T> {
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
