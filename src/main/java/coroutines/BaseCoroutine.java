package coroutines;

/** A coroutine's completion hooks (kotlinx's AbstractCoroutine role). */
public abstract class BaseCoroutine<T> {
    public final Object context;
    public final boolean active;

    protected BaseCoroutine(Object context, boolean active) {
        this.context = context;
        this.active = active;
    }

    /** Whether the coroutine runs as a scope whose caller waits for it. */
    public boolean isScoped() {
        return false;
    }

    /** Called when the coroutine is resumed with its final state; it completes with it. */
    public void afterResume(Object state) {
        afterCompletion(state);
    }

    /** Called once the coroutine has completed with its final state. */
    public void afterCompletion(Object state) {
    }
}
