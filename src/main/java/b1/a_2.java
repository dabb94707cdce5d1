package b1;

import kotlin.ResultKt;

/** kotlin's Result.throwOnFailure under its R8 name. */
public final class a_2 {
    public static void A(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
