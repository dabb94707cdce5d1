package hf;

import kotlin.collections.CollectionsKt;

/** kotlin's CollectionsKt under its R8 name. */
public final class f_2 {
    /** collectionSizeOrDefault. */
    public static int v0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
