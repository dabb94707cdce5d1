package app.context;

/** A context that thread-context state is captured for (kotlinx's CoroutineContext role). */
public interface ExecutionContext {
}
