/*
 * Keeps key-value entries in a doubly linked list in insertion order and finds keys by walking
 * from the head with equals. Each iterator from iterator() is registered in a WeakHashMap of
 * removal listeners. remove notifies them before unlinking a node, so iteration can continue while
 * entries are removed. Registrations are weak, so an iterator its caller drops can be collected
 * and leave the set. equals, hashCode and toString iterate, so each call registers one more
 * listener.
 */
package linkedmap;

import java.util.Iterator;
import java.util.Map.Entry;
import java.util.WeakHashMap;

public class SafeIterableList<K, V> implements Iterable<Entry<K, V>> {
    /**
     * head and tail are both null exactly when the list is empty; size counts the linked nodes.
     */
    public Node<K, V> head;
    public Node<K, V> tail;
    public WeakHashMap<RemovalListener<K, V>, Boolean> listeners = new WeakHashMap();
    public int size = 0;

    /**
     * Base for iterators that walk from cursor to end, with the step direction set by subclasses.
     * As a RemovalListener, it lets the list move cursor and end when nodes go.
     */
    public abstract static class LinkedIterator<K, V> implements Iterator, RemovalListener<K, V> {
        public Node<K, V> cursor;
        public Node<K, V> end;

        public abstract Node<K, V> advanceCursor(Node<K, V> node);

        public abstract Node<K, V> advanceEnd(Node<K, V> node);

        public LinkedIterator(Node<K, V> node, Node<K, V> node2) {
            this.end = node2;
            this.cursor = node;
        }

        /**
         * This runs while the removed node is still linked. With A, B, C, cursor B and end C,
         * removing B sets cursor to advanceCursor(B), and removing C sets end to advanceEnd(C).
         * When cursor and end are the same node and it is removed, both become null and iteration
         * stops.
         */
        public final void onRemoved(Node<K, V> node) {
            Node node2 = null;
            if (this.end == node && node == this.cursor) {
                this.cursor = null;
                this.end = null;
            }
            Node node3 = this.end;
            if (node3 == node) {
                this.end = advanceEnd(node3);
            }
            node3 = this.cursor;
            if (node3 == node) {
                if (node3 != this.end) {
                    node2 = this.end;
                    if (node2 != null) {
                        node2 = advanceCursor(node3);
                    }
                }
                this.cursor = node2;
            }
        }

        public final boolean hasNext() {
            return this.cursor != null;
        }

        /**
         * Returns the cursor and steps it, unless it has reached end, in which case cursor becomes
         * null and hasNext turns false. For A, B with end B, the first call returns A and the
         * second returns B and ends.
         */
        public final Object next() {
            Node node = this.cursor;
            Node<K, V> node2 = null;
            if (!(node == this.end || this.end == null)) {
                node2 = advanceCursor(node);
            }
            this.cursor = node2;
            return node;
        }
    }

    public static final class Node<K, V> implements Entry<K, V> {
        public Node<K, V> next;
        public final K key;
        public Node<K, V> prev;
        public final V value;

        public Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        public final K getKey() {
            return this.key;
        }

        public final V getValue() {
            return this.value;
        }

        /**
         * Entries are read-only; a value changes only by removing the key and putting it again.
         */
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        /**
         * equals and hashCode call methods on key and value directly, so entries are expected to
         * hold non-null keys and values.
         */
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            if (this.key.equals(node.key) && this.value.equals(node.value)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        public final String toString() {
            return this.key + "=" + this.value;
        }
    }

    public static final class ForwardIterator<K, V> extends LinkedIterator<K, V> {
        public ForwardIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        /**
         * Steps toward the head, so this iterator runs from its start node back to end.
         */
        public final Node<K, V> advanceCursor(Node<K, V> node) {
            return node.prev;
        }

        public final Node<K, V> advanceEnd(Node<K, V> node) {
            return node.next;
        }
    }

    public static final class ReverseIterator<K, V> extends LinkedIterator<K, V> {
        public ReverseIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        /**
         * Steps toward the tail; iterator() uses this class to run from head to tail.
         */
        public final Node<K, V> advanceCursor(Node<K, V> node) {
            return node.next;
        }

        public final Node<K, V> advanceEnd(Node<K, V> node) {
            return node.prev;
        }
    }

    public interface RemovalListener<K, V> {
        void onRemoved(Node<K, V> node);
    }

    // Iterates from the head and also reaches entries appended after it was created.
    public final class LiveIterator implements Iterator, RemovalListener<K, V> {
        public Node<K, V> current;
        public boolean beforeStart = true;

        /**
         * If the current node is removed, this steps back to its predecessor so the next call
         * returns the node after it. With no predecessor, it restarts from the head.
         */
        public final void onRemoved(Node<K, V> node) {
            Node<K, V> current = this.current;
            if (node == current) {
                // current.prev is still set here because remove notifies listeners before
                // unlinking.
                this.current = current.prev;
                this.beforeStart = this.current == null;
            }
        }

        public final boolean hasNext() {
            if (this.beforeStart) {
                return SafeIterableList.this.head != null;
            }
            Node<K, V> current = this.current;
            // Reads current.next at call time, which is how nodes added later are reached.
            return current != null && current.next != null;
        }

        public final Object next() {
            Node<K, V> node;
            if (this.beforeStart) {
                this.beforeStart = false;
                node = SafeIterableList.this.head;
            } else {
                Node<K, V> current = this.current;
                if (current != null) {
                    node = current.next;
                } else {
                    node = null;
                }
            }
            this.current = node;
            return node;
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableList)) {
            return false;
        }
        SafeIterableList safeIterableList = (SafeIterableList) obj;
        // Lists of different size differ. Otherwise entries are compared pairwise in iteration
        // order, so the same entries in another order are unequal.
        if (this.size != safeIterableList.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = safeIterableList.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Entry entry = (Entry) it.next();
            Object next = it2.next();
            if (!(entry == null && next == null)) {
                if (entry == null || !entry.equals(next)) {
                    return false;
                }
            }
        }
        if (it.hasNext() || it2.hasNext()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            // A plain sum of entry hashes, so order does not affect it and equal lists hash alike.
            i += ((Entry) it.next()).hashCode();
        }
        return i;
    }

    public final String toString() {
        // Writes each entry as key=value, joined by a comma and space inside brackets, as in [a=1,
        // b=2].
        StringBuilder stringBuilder = new StringBuilder().append("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            stringBuilder.append(((Entry) it.next()).toString());
            if (it.hasNext()) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Linear walk comparing keys with equals; OrderedHashMap overrides it with a hash lookup.
     */
    public Node<K, V> findNode(K k) {
        for (Node<K, V> node = this.head; node != null; node = node.next) {
            if (node.key.equals(k)) {
                return node;
            }
        }
        return null;
    }

    /**
     * A key already present keeps its old value, which is returned and not replaced. Otherwise the
     * node is appended at the tail and null is returned.
     */
    public V put(K k, V v) {
        Node<K, V> entry = findNode(k);
        if (entry != null) {
            return entry.value;
        }
        Node node = new Node(k, v);
        this.size++;
        Node<K, V> node2 = this.tail;
        if (node2 == null) {
            this.head = node;
        } else {
            node2.next = node;
            node.prev = node2;
        }
        this.tail = node;
        return null;
    }

    public V remove(K k) {
        Node<K, V> node = findNode(k);
        if (node == null) {
            return null;
        }
        this.size--;
        // Listeners are told before the links change, so they can still follow node.prev and
        // node.next.
        if (!this.listeners.isEmpty()) {
            for (RemovalListener<K, V> listener : this.listeners.keySet()) {
                listener.onRemoved(node);
            }
        }
        Node<K, V> prev = node.prev;
        Node<K, V> next = node.next;
        if (prev != null) {
            prev.next = next;
        } else {
            this.head = next;
        }
        if (next != null) {
            next.prev = prev;
        } else {
            this.tail = prev;
        }
        // Clearing the removed node's links stops it from leading back into the list.
        node.next = null;
        node.prev = null;
        return node.value;
    }

    public final Iterator<Entry<K, V>> iterator() {
        // Starts at head with end at tail, stepping by next, and registers the iterator so
        // removals adjust it.
        ReverseIterator reverseIterator = new ReverseIterator(this.head, this.tail);
        this.listeners.put(reverseIterator, Boolean.valueOf(false));
        return reverseIterator;
    }
}
