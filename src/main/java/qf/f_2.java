/*
 * Forwards each call unchanged to the matching kotlin Intrinsics method, so callers get its
 * equality test and its null checks, which throw on a null value; h always throws.
 */
package qf;

import kotlin.jvm.internal.Intrinsics;

/** kotlin's Intrinsics under its R8 name. */
public final class f_2 {
    /** areEqual. */
    public static boolean a(Object first, Object second) {
        // Null-safe: two nulls are equal; otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull. */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue. */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter. */
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** throwUninitializedPropertyAccessException. */
    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
