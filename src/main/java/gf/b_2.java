package gf;

import kotlin.Pair;

/** kotlin's Pair under its R8 name (Pair is final, so this holds one). */
public final class b_2<A, B> {
    public final Pair<A, B> pair;

    public b_2(A first, B second) {
        pair = new Pair<>(first, second);
    }
}
