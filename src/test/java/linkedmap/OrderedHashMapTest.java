/*
 * Runs the same contract against SafeIterableList and OrderedHashMap. put returns the earlier
 * value, iteration keeps insertion order and survives removals made during it, and equals and
 * hashCode depend on the entries in order, also across the two types.
 */
package linkedmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderedHashMapTest {
    @Before
    public void setUp() {
        AppState.reset();
    }

    /**
     * fill takes keys and values as alternating arguments and asserts that each put returns null,
     * which holds here because each key is new.
     */
    private static <M extends SafeIterableList<String, Integer>> M fill(M m, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            assertNull(m.put((String) keysAndValues[i], (Integer) keysAndValues[i + 1]));
        }
        return m;
    }

    @Test
    public void putsIfAbsentAndSurvivesRemovalDuringIteration() {
        for (SafeIterableList<String, Integer> m : Arrays.asList(
                new SafeIterableList<String, Integer>(), new OrderedHashMap<String, Integer>())) {
            fill(m, "a", 1, "b", 2, "c", 3, "d", 4);
            // put on an existing key returns the old value, 2, and keeps the key in its place, as
            // the later toString shows.
            assertEquals(Integer.valueOf(2), m.put("b", 9));
            StringBuilder seen = new StringBuilder();
            for (Map.Entry<String, Integer> e : m) {
                seen.append(e.getKey());
                // While on b, the loop removes b itself and d, which is still ahead; the iterator
                // goes on to c and never yields d, so the keys seen are "abc".
                if (e.getKey().equals("b")) {
                    m.remove("b");
                    m.remove("d");
                }
            }
            assertEquals("abc", seen.toString());
            assertNull(m.remove("x"));
            // Putting b back adds it at the end, after c, with value 5. The size field, read
            // directly, counts three entries.
            fill(m, "b", 5);
            assertEquals("[a=1, c=3, b=5]", m.toString());
            assertEquals(3, m.size);
        }
    }

    @Test
    public void equalsAndHashCodeFollowTheEntriesInOrder() {
        SafeIterableList<String, Integer> list = fill(new SafeIterableList<>(), "a", 1, "b", 2);
        OrderedHashMap<String, Integer> map = fill(new OrderedHashMap<>(), "a", 1, "b", 2);
        assertEquals(list, map);
        assertEquals(map, list);
        assertEquals(list.hashCode(), map.hashCode());
        // The same entries in another order are unequal, and so are a changed value or a missing
        // entry.
        assertNotEquals(list, fill(new OrderedHashMap<>(), "b", 2, "a", 1));
        assertNotEquals(list, fill(new SafeIterableList<>(), "a", 1, "b", 3));
        assertNotEquals(list, fill(new SafeIterableList<>(), "a", 1));
    }
}
