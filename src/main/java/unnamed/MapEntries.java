package unnamed;

import java.util.Arrays;

/**
 * Values by byte key, kept in the order they were put, read back by index ({@link EntryTable}).
 * Putting a key already held replaces its value in place.
 */
public class MapEntries<V> {
    private byte[] keys = new byte[0];
    private Object[] values = new Object[0];
    private int size;

    /**
     * Never shrinks: a capacity at or below the current length changes nothing.
     */
    public void ensureCapacity(final int capacity) {
        if (capacity > this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
    }

    public void put(final byte key, final V value) {
        // A linear scan; a key already held keeps its index, so the indices read through getKey
        // and getValue stay stable.
        for (int i = 0; i < this.size; ++i) {
            if (this.keys[i] == key) {
                this.values[i] = value;
                return;
            }
        }
        if (this.size == this.keys.length) {
            // Doubles when full; from empty, max(1, 0) gives one slot, then 2, 4, 8.
            this.ensureCapacity(Math.max(this.size + 1, this.keys.length * 2));
        }
        this.keys[this.size] = key;
        this.values[this.size] = value;
        ++this.size;
    }

    public int size() {
        return this.size;
    }

    public byte getKey(final int index) {
        return this.keys[index];
    }

    @SuppressWarnings("unchecked")
    public V getValue(final int index) {
        return (V) this.values[index];
    }
}
