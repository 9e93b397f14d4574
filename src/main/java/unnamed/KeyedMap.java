package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map kept in insertion order, whose keys or values can be walked by an Acceptor: the walk stops
 * at the first entry the acceptor refuses.
 */
public class KeyedMap<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = 1L;

    public KeyedMap() {
    }

    public KeyedMap(final int initialCapacity) {
        super(initialCapacity);
    }

    /** Walks the keys; false when the acceptor stopped the walk. */
    public boolean visitAll(final Acceptor<? super K> acceptor) {
        // The walk runs over a copy of the keys, so the acceptor may change the map without
        // breaking it. An empty map gives true.
        for (final K key : this.keySet().toArray((K[]) new Object[0])) {
            if (!acceptor.accept(key)) {
                return false;
            }
        }
        return true;
    }

    /** Walks the values; false when the acceptor stopped the walk. */
    public boolean collect(final Acceptor<? super V> acceptor) {
        // A copied array of the entries, so the map may change during the walk; values are read
        // from the copied entries.
        for (final Map.Entry<K, V> entry : this.entrySet().toArray((Map.Entry<K, V>[]) new Map.Entry[0])) {
            if (!acceptor.accept(entry.getValue())) {
                return false;
            }
        }
        return true;
    }
}
