package pf;

import kotlin.jvm.functions.Function0;

/** kotlin's Function0 under its R8 name: c is invoke. */
public interface a_2 extends Function0<Object> {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
