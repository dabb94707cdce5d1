/*
 * Adds a HashMap index from key to node on top of SafeIterableList's linked list. findNode becomes
 * a hash lookup instead of a walk from the head, while insertion order and iteration stay those of
 * the list.
 */
package linkedmap;

import java.util.HashMap;

public final class OrderedHashMap<K, V> extends SafeIterableList<K, V> {
    public HashMap<K, Node<K, V>> map = new HashMap();

    /**
     * An existing key keeps and returns its old value. A new key is appended at the tail and
     * indexed; the base put is repeated here so the map entry is added too.
     */
    public final V put(K key, V value) {
        Node<K, V> entry = findNode(key);
        if (entry != null) {
            return entry.value;
        }
        HashMap<K, Node<K, V>> map = this.map;
        Node node = new Node(key, value);
        this.size++;
        Node<K, V> node2 = this.tail;
        if (node2 == null) {
            this.head = node;
        } else {
            node2.next = node;
            node.prev = node2;
        }
        this.tail = node;
        map.put(key, node);
        return null;
    }

    public final Node<K, V> findNode(K k) {
        return (Node) this.map.get(k);
    }

    public final V remove(K key) {
        // super.remove finds the node through this class's findNode, so the map entry is dropped
        // only after it.
        V remove = super.remove(key);
        this.map.remove(key);
        return remove;
    }
}
