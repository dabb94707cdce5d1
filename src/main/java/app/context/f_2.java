package app.context;

import kotlin.jvm.functions.Function2;

/** A context made of elements, folded from left to right (CoroutineContext.fold). */
public interface f_2 extends ExecutionContext {
    <R> R u(R initial, Function2<R, ? super b_2, R> operation);

    /** One element of a context. */
    interface b_2 {
    }
}
