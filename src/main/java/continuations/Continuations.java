package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Continuation helpers. */
public final class Continuations {
    /** The continuation as its context's dispatcher wraps it (kotlin's intercepted()). */
    @SuppressWarnings("unchecked")
    public static Object intercept(Object continuation) {
        return IntrinsicsKt.intercepted((Continuation<Object>) continuation);
    }
}
