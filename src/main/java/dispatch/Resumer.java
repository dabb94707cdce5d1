package dispatch;

import kotlin.coroutines.Continuation;

/** Resumes a continuation (kotlinx's resumeCancellableWith role). */
public final class Resumer {
    /** Hands the result on to the continuation; no cancellation is checked, so onCancellation is not called. */
    @SuppressWarnings("unchecked")
    public static void resume(Object continuation, Object result, Object onCancellation) {
        ((Continuation<Object>) continuation).resumeWith(result);
    }
}
