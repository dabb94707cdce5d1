package functions;

import kotlin.jvm.functions.Function0;

/** A Function0 whose invoke is named produce. */
public interface Producer extends Function0<Object> {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
