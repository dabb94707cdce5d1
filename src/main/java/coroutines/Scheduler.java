package coroutines;

import app.core.BinaryHeap;
import app.core.HeapElement;

/** The delayed tasks of an event loop, kept in time order in a TaskQueue. */
public final class Scheduler {
    /** A task due at a time; its queue keeps it told of the queue and its slot there. */
    public static final class ScheduledTask implements HeapElement, Comparable<ScheduledTask> {
        public final long time;
        public TaskQueue heap;
        public int index = -1;

        public ScheduledTask(long time) {
            this.time = time;
        }

        @Override
        public void setHeap(TaskQueue heap) {
            this.heap = heap;
        }

        @Override
        public void setIndex(int i) {
            index = i;
        }

        /** The earlier task first. */
        @Override
        public int compareTo(ScheduledTask other) {
            return Long.compare(time, other.time);
        }
    }

    /** The heap of ScheduledTasks, the earliest at its top. */
    public static final class TaskQueue extends BinaryHeap<ScheduledTask> {
    }
}
