package lazy;

import functions.Producer;

import kotlin.Lazy;
import kotlin.LazyKt;

/** kotlin's lazy(initializer) under the project's name: getValue runs the producer once. */
public class LazyValue<T> {
    private final Lazy<Object> lazy;

    public LazyValue(Producer producer) {
        lazy = LazyKt.lazy(producer);
    }

    @SuppressWarnings("unchecked")
    public final T getValue() {
        return (T) lazy.getValue();
    }
}
