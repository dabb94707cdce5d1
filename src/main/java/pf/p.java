package pf;

import kotlin.jvm.functions.Function2;

/** kotlin's Function2 under its R8 name: e is invoke. */
public interface p extends Function2<Object, Object, Object> {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
