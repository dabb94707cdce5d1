package pf;

import kotlin.jvm.functions.Function1;

/** kotlin's Function1 under its R8 name. */
public interface l_2 extends Function1<Object, Object> {
}
