package unnamed;

import java.util.Arrays;

/**
 * A map from long keys to objects kept as two arrays sorted by key, so that its entries can be
 * walked by index ({@link #keyAt}, {@link #valueAt}, 0 to size() - 1, in key order) as well as
 * looked up by key (a binary search). Adding or removing a key moves the entries after it.
 */
public class LongObjectMap<V> {
    /**
     * Only the first size entries are live; slots beyond size may hold stale keys and are never
     * searched.
     */
    private long[] keys;
    private Object[] values;
    private int size;

    public LongObjectMap() {
        this(8);
    }

    public LongObjectMap(final int capacity) {
        // Capacity 0 or negative becomes 1, so the doubling in put always grows the arrays (0 * 2
        // would stay 0).
        this.keys = new long[Math.max(1, capacity)];
        this.values = new Object[Math.max(1, capacity)];
    }

    /**
     * Searches only the live part; a missing key gives -(insertion point) - 1.
     */
    private int indexOf(final long key) {
        return Arrays.binarySearch(this.keys, 0, this.size, key);
    }

    /** The value of this key, null when it has none. */
    @SuppressWarnings("unchecked")
    public V get(final long key) {
        final int index = this.indexOf(key);
        return index >= 0 ? (V) this.values[index] : null;
    }

    public boolean containsKey(final long key) {
        return this.indexOf(key) >= 0;
    }

    /** Sets the value of this key; answers the value it replaces, null when it had none. */
    @SuppressWarnings("unchecked")
    public V put(final long key, final V value) {
        int index = this.indexOf(key);
        if (index >= 0) {
            final V old = (V) this.values[index];
            this.values[index] = value;
            return old;
        }
        // Turns the miss into the insertion point: with keys {3, 7}, key 5 searches to -2, so
        // index 1.
        index = -index - 1;
        // Grows before the shift, which needs one free slot past the last entry.
        if (this.size == this.keys.length) {
            final int capacity = this.keys.length * 2;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        // Moves size - index entries one place right; none when the key goes last.
        System.arraycopy(this.keys, index, this.keys, index + 1, this.size - index);
        System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
        this.keys[index] = key;
        this.values[index] = value;
        ++this.size;
        return null;
    }

    /** Removes this key; answers its value, null when it had none. */
    @SuppressWarnings("unchecked")
    public V remove(final long key) {
        final int index = this.indexOf(key);
        if (index < 0) {
            return null;
        }
        final V old = (V) this.values[index];
        // Moves the size - index - 1 entries after the key one place left.
        System.arraycopy(this.keys, index + 1, this.keys, index, this.size - index - 1);
        System.arraycopy(this.values, index + 1, this.values, index, this.size - index - 1);
        --this.size;
        // Clears the value slot left free so the map does not hold on to it; the stale key there
        // is never read.
        this.values[this.size] = null;
        return old;
    }

    public int size() {
        return this.size;
    }

    /** The key of the index-th entry, in key order. */
    public long keyAt(final int index) {
        // Only indexes 0 to size() - 1 are entries.
        return this.keys[index];
    }

    /** The value of the index-th entry, in key order. */
    @SuppressWarnings("unchecked")
    public V valueAt(final int index) {
        return (V) this.values[index];
    }

    /**
     * Capacity and stale keys are kept; only the values are let go.
     */
    public void clear() {
        Arrays.fill(this.values, 0, this.size, null);
        this.size = 0;
    }
}
