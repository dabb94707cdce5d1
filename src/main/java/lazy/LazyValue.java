package lazy;

import functions.Producer;

/** kotlin's lazy(initializer) under the project's name: gf.d_2. */
public class LazyValue<T> extends gf.d_2<T> {
    public LazyValue(Producer producer) {
        super(producer);
    }
}
