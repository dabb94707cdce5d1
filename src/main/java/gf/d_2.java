package gf;

import kotlin.Lazy;
import kotlin.LazyKt;

/** kotlin's lazy(initializer) under its R8 name: a is getValue. */
public class d_2<T> {
    private final Lazy<Object> lazy;

    public d_2(pf.a_2 initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    @SuppressWarnings("unchecked")
    public final T a() {
        return (T) lazy.getValue();
    }
}
