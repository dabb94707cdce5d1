package coroutines;

/** An element whose thread state is restored from what updating it returned. */
public interface ContextElement<S> {
    void w(S oldState);
}
