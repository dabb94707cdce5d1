/*
 * Checks the scheduler's TaskQueue as a binary min-heap on time: after every add, removeAt and
 * poll, each occupied slot must hold a task whose index matches the slot, whose heap points back
 * at the queue, and whose parent is no later. size mirrors how many tasks the test expects queued.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.AppState;

import coroutines.Scheduler.ScheduledTask;
import coroutines.Scheduler.TaskQueue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinaryHeapTest {
    private final TaskQueue queue = new TaskQueue();
    private int size;

    @Before
    public void setUp() {
        AppState.reset();
    }

    /** Each task knows its queue and slot, and no parent is later than its child. */
    private void assertHeap() {
        for (int i = 0; i < size; i++) {
            ScheduledTask t = queue.heap[i];
            assertEquals(i, t.index);
            assertSame(queue, t.heap);
            // For i = 0 the parent formula gives (0 - 1) / 2 = 0 in integer division, so the root
            // compares with itself and passes.
            assertTrue(queue.heap[(i - 1) / 2].time <= t.time);
        }
    }

    private ScheduledTask add(long time) {
        ScheduledTask t = new ScheduledTask(time);
        queue.add(t);
        size++;
        assertHeap();
        return t;
    }

    @Test
    public void keepsOrderAndIndexesThroughAddPollAndRemoveAt() {
        // These adds need no sifting and leave the slots as 1, 10, 2, 11, 12, 3, 4, putting 11 in
        // slot 3.
        add(1); add(10); add(2);
        ScheduledTask t11 = add(11);
        add(12); add(3); add(4);
        // The last task (4) fills slot 3 and must rise above 10.
        assertSame(t11, queue.removeAt(3));
        size--;
        assertEquals(-1, t11.index);
        assertNull(t11.heap);
        assertHeap();
        // Time 0 is earlier than the root 1, so it sifts all the way up to slot 0.
        assertEquals(0, add(0).index);
        for (long time : new long[] {0, 1, 2, 3, 4, 10, 12}) {
            ScheduledTask t = queue.poll();
            size--;
            assertEquals(time, t.time);
            assertEquals(-1, t.index);
            assertHeap();
        }
        assertTrue(queue.isEmpty());
        // An empty queue polls null rather than throwing.
        assertNull(queue.poll());
    }
}
