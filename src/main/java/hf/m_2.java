package hf;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin's EmptyMap under its R8 name: p is the empty map. */
public final class m_2 {
    public static final Map<Object, Object> p = MapsKt.emptyMap();
}
