package frames;

/** A frame of a coroutine's call chain (kotlin's CoroutineStackFrame role). */
public interface CallerFrame {
    /** The frame that called this one, or null at the end of the chain. */
    CallerFrame getCallerFrame();
}
