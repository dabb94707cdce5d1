package app.core;

import java.util.Arrays;

import coroutines.Scheduler;

/**
 * A binary min-heap, ordered by the natural ordering of its elements.
 *
 * Each element must implement the HeapElement interface and {@link Comparable}.
 * <ul>
 * <li>{@link HeapElement#setHeap} and {@link HeapElement#setIndex} are called on adding, removing or moving elements.
 * <li>{@link Comparable} is used to compare the different elements of a heap.
 * </ul>
 */
public class BinaryHeap<T extends HeapElement & Comparable<? super T>> {

    /**
     * The actual heap, complete with {@code null}s.
     */
    public T[] heap;

    /**
     * Volatile so isEmpty can read the size without holding the lock that poll takes.
     */
    private volatile int _size= 0;

    /**
     * Add the specified element to this heap.
     *
     * @param a the element. May not be {@code null}.
     */
    public final void add(Scheduler.ScheduledTask a) {
        // This cast only succeeds when the heap is a Scheduler.TaskQueue; any other subclass
        // throws ClassCastException here.
        a.setHeap((Scheduler.TaskQueue) this);
        T[] heap = this.heap;
        if (heap == null) {
            // no array yet, start with the capacity for 4 elements
            heap = (T[]) new Scheduler.ScheduledTask[4];
            this.heap = heap;
        }else if (_size >= heap.length) {
            // array full, double capacity
            heap= Arrays.copyOf(heap, _size * 2);
            this.heap = heap;
        }
        heap[_size++] = (T) a;
        // The new element starts at the last slot; siftUp then moves it through swap, which keeps
        // its index current.
        a.index = _size - 1;
        siftUp(_size- 1);
    }

    /**
     * Removes the element at the specified index, re-balancing the heap if necessary.
     *
     * @param i the index of the element to be removed, must be between 0 (inclusive) and {@link #_size} (exclusive).
     * @return the element at given position that has been removed.
     */
    public final T removeAt(int i) {
        T[] heap = this.heap;
        // Shrink first, so _size is now the slot of the last element.
        _size--;
        if (i < _size) {
            // Move the last element into the hole at i, then restore order up or down from there.
            swap(i, _size);
            int p = (i - 1) / 2;
            // If the moved element is smaller than its parent it can only go up; otherwise it may
            // need to go down.
            if (i > 0 && heap[i].compareTo(heap[p]) < 0) {
                swap(i, p);
                siftUp(p);
            } else {
                while (true) {
                    int l = 2 * i + 1;
                    if (l >= _size)
                        break;
                    // Take the smaller child, e.g. for i = 0 compare slots 1 and 2.
                    if (l + 1 < _size && heap[l + 1].compareTo(heap[l]) < 0)
                        l++;
                    if (heap[i].compareTo(heap[l]) <= 0)
                        break;
                    swap(i, l);
                    i = l;
                }
            }
        }
        // After the swaps the removed element sits at the old last slot; clearing it drops the
        // array's reference.
        T r = heap[_size];
        r.setHeap(null);
        r.setIndex(-1);
        heap[_size] = null;
        return r;
    }

    /**
     * Removes and returns the first (smallest) element of the heap, or
     * {@code null} if this heap is empty.
     */
    public final T poll() {
        // Locks on the heap so the emptiness check and the removal happen as one step.
        synchronized (this) {
            return _size > 0 ? removeAt(0) : null;
        }
    }

    /**
     * Return {@code true} if the heap is empty.
     */
    public final boolean isEmpty() {
        return _size== 0;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            T[] heap = this.heap; // heap != null as i > 0
            // Parent of slot i is (i - 1) / 2, e.g. slot 5 has parent 2.
            int p = (i - 1) / 2;
            if (heap[p].compareTo(heap[i]) <= 0)
                break;
            swap(i, p);
            i = p;
        }
    }

    /**
     * Both elements get their new slot, so each stored index always matches its array position.
     */
    public final void swap(int i, int j) {
        T[] h = this.heap;
        T a = h[j];
        T p = h[i];
        h[i] = a;
        h[j] = p;
        a.setIndex(i);
        p.setIndex(j);
    }
}
