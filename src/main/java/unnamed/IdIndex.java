package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * Map from short ids to objects, walked in id order.
 */
public class IdIndex<V> {
    /** Visits the entries; returning false stops the walk. */
    public interface Visitor<V> {
        boolean visit(short key, V value);
    }

    /**
     * A TreeMap keeps the keys sorted, so both the walks and the cursor go in ascending id order.
     * Negative shorts come first.
     */
    private final TreeMap<Short, V> entries = new TreeMap<Short, V>();

    public V get(final short key) {
        return this.entries.get(key);
    }

    public V put(final short key, final V value) {
        return this.entries.put(key, value);
    }

    public V remove(final short key) {
        return this.entries.remove(key);
    }

    public boolean containsKey(final short key) {
        return this.entries.containsKey(key);
    }

    public int size() {
        return this.entries.size();
    }

    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    public void clear() {
        this.entries.clear();
    }

    /** A cursor over the entries in id order: advance, then read key and value. */
    public Cursor<V> iterator() {
        // The cursor walks a snapshot taken here, so later puts and removes do not show in it.
        return new Cursor<V>(this.entries.entrySet().toArray(new Map.Entry[0]));
    }

    /**
     * This walks the live map, so the visitor must not change this index. It returns false only
     * when the visitor stopped the walk.
     */
    public boolean forEachEntry(final Visitor<? super V> visitor) {
        for (final Map.Entry<Short, V> entry : this.entries.entrySet()) {
            if (!visitor.visit(entry.getKey(), entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    public static final class Cursor<V> {
        private final Map.Entry<Short, V>[] entries;
        /**
         * The index starts before the first entry, so advance must be called before reading key or
         * value.
         */
        private int index = -1;

        Cursor(final Map.Entry<Short, V>[] entries) {
            this.entries = entries;
        }

        public boolean hasNext() {
            return this.index + 1 < this.entries.length;
        }

        public void advance() {
            ++this.index;
        }

        public short key() {
            return this.entries[this.index].getKey();
        }

        public V value() {
            return this.entries[this.index].getValue();
        }
    }
}
