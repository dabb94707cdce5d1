package hf;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin's MapsKt under its R8 name. */
public final class p {
    /** toMap, over gf.b_2 pairs. */
    public static <K, V> Map<K, V> s0(Iterable<gf.b_2<K, V>> pairs) {
        ArrayList<Pair<K, V>> list = new ArrayList<>();
        for (gf.b_2<K, V> pair : pairs) {
            list.add(pair.pair);
        }
        return MapsKt.toMap(list);
    }
}
