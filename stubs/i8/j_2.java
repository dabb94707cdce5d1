// Stand-in for gms Tasks' TaskCompletionSource (R8 name i8.j_2): d = setResult, c = setException; tasks.ResultSource is one.
package i8;

public interface j_2<T> {
    void d(T value);

    void c(Exception error);
}
