/*
 * Checks updateThreadContext and restoreThreadContext over a hand-built context with zero, one and
 * several a1_2 elements mixed among plain ones. Each element logs its update and restore, so the
 * test sees which elements were touched and in what order. CountElements folds from 0 to the lone
 * element itself when there is one and to a number for several, and the captured state follows:
 * NO_THREAD_ELEMENTS, that element's old state, or a Buffer.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.context.ExecutionContext;
import app.context.f_2;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yf.a1_2;

@RunWith(RobolectricTestRunner.class)
public class ThreadContextTest {
    private final List<String> log = new ArrayList<>();
    /**
     * An element with no thread state; every run includes it, and updates and restores must skip
     * it.
     */
    private final f_2.b_2 plain = new f_2.b_2() { };

    @Before
    public void setUp() {
        AppState.reset();
    }

    private a1_2<String> element(String name) {
        return new a1_2<String>() {
            @Override
            public String i(ExecutionContext context) {
                log.add("update " + name);
                return "old " + name;
            }

            @Override
            public void w(String oldState) {
                log.add("restore " + oldState);
            }
        };
    }

    /** Counts, updates and restores a context of these elements; returns the captured state. */
    private Object run(Object count, f_2.b_2... elements) {
        // The fold u applies the operation to the elements in the order given, so update order is
        // argument order.
        f_2 context = new f_2() {
            @Override
            public <R> R u(R initial, Function2<R, ? super b_2, R> operation) {
                for (b_2 e : elements) initial = operation.invoke(initial, e);
                return initial;
            }
        };
        assertEquals(count, context.u(0, CountElements.INSTANCE));
        Object state = ThreadContextKt.updateThreadContext(context, null);
        ThreadContextKt.restoreThreadContext(context, state);
        return state;
    }

    @Test
    public void updatesAndRestoresZeroOneAndSeveralElements() {
        // No thread elements: the sentinel comes back and nothing is logged.
        assertSame(ThreadContextKt.NO_THREAD_ELEMENTS, run(0, plain));
        assertEquals(0, log.size());
        a1_2<String> a = element("a");
        assertEquals("old a", run(a, plain, a));
        assertEquals(Arrays.asList("update a", "restore old a"), log);
        log.clear();
        // With three elements the state is a Buffer of old states in element order, and restore
        // walks it in reverse, so the last one updated is the first restored.
        Buffer buffer = (Buffer) run(3, element("a"), plain, element("b"), element("c"));
        assertEquals(Arrays.asList("old a", "old b", "old c"), Arrays.asList(buffer.values));
        assertEquals(Arrays.asList("update a", "update b", "update c",
                "restore old c", "restore old b", "restore old a"), log);
    }
}
