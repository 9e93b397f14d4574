package unnamed;

import java.util.Arrays;

/**
 * Map from long keys to values, kept in key order so its values can also be read by position
 * (0 to size - 1), sized from a starting capacity.
 */
public class IndexedLongMap<V> {
    private long[] keys;
    private Object[] values;
    private int size;

    public IndexedLongMap(final int capacity) {
        // At least one slot, so doubling a full array never stays at zero.
        this.keys = new long[Math.max(1, capacity)];
        this.values = new Object[this.keys.length];
    }

    public V put(final long key, final V value) {
        // Only the first size keys are searched; slots beyond hold stale or zero keys.
        final int index = Arrays.binarySearch(this.keys, 0, this.size, key);
        if (index >= 0) {
            final V previous = this.valueAt(index);
            this.values[index] = value;
            return previous;
        }
        // binarySearch gives -(insertion point) - 1 for an absent key: -3 means insert at 2.
        final int insert = -index - 1;
        if (this.size == this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, this.size * 2);
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        // The tail moves right by one to open the slot, keeping keys sorted.
        System.arraycopy(this.keys, insert, this.keys, insert + 1, this.size - insert);
        System.arraycopy(this.values, insert, this.values, insert + 1, this.size - insert);
        this.keys[insert] = key;
        this.values[insert] = value;
        ++this.size;
        return null;
    }

    public V get(final long key) {
        final int index = Arrays.binarySearch(this.keys, 0, this.size, key);
        return index >= 0 ? this.valueAt(index) : null;
    }

    public V remove(final long key) {
        final int index = Arrays.binarySearch(this.keys, 0, this.size, key);
        if (index < 0) {
            return null;
        }
        final V previous = this.valueAt(index);
        System.arraycopy(this.keys, index + 1, this.keys, index, this.size - index - 1);
        System.arraycopy(this.values, index + 1, this.values, index, this.size - index - 1);
        --this.size;
        // The freed last slot drops its reference so the value can be collected.
        this.values[this.size] = null;
        return previous;
    }

    public int size() {
        return this.size;
    }

    public V getValueAt(final int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index " + index + ", taille " + this.size);
        }
        return this.valueAt(index);
    }

    public void clear() {
        // Only values are cleared; stale keys stay, but they lie beyond size and are never
        // searched.
        Arrays.fill(this.values, 0, this.size, null);
        this.size = 0;
    }

    @SuppressWarnings("unchecked")
    private V valueAt(final int index) {
        return (V) this.values[index];
    }
}
