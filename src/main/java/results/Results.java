package results;

import kotlin.ResultKt;

/** Turns a coroutine's final state into the result its caller resumes with. */
public final class Results {
    /** A Throwable state becomes a failure; any other state is the value. */
    public static Object recover(Object state) {
        return state instanceof Throwable ? ResultKt.createFailure((Throwable) state) : state;
    }
}
