/*
 * Lets a heap record, on each element, the queue holding it and its array index; BinaryHeap clears
 * these to null and -1 on removal.
 */
package app.core;

import coroutines.Scheduler;

public interface HeapElement {

    public void setHeap(Scheduler.TaskQueue h);

    public void setIndex(int i);
}
