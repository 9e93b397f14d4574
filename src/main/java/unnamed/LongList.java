package unnamed;

import java.util.Arrays;

/**
 * Growable list of longs, in the order added.
 */
public class LongList {
    private long[] data;
    private int size;

    public LongList() {
        this(10);
    }

    public LongList(final int capacity) {
        // Never zero-length, even for a capacity of 0 or less.
        this.data = new long[Math.max(capacity, 1)];
    }

    public LongList(final long[] values) {
        // A clone, so later writes to the caller's array do not reach the list.
        this.data = values.length == 0 ? new long[1] : values.clone();
        this.size = values.length;
    }

    private void ensure(final int capacity) {
        if (capacity > this.data.length) {
            // Grows to at least double: length 10 with 11 needed gives 20; 35 needed gives 35.
            this.data = Arrays.copyOf(this.data, Math.max(capacity, this.data.length * 2));
        }
    }

    public void add(final long value) {
        this.ensure(this.size + 1);
        this.data[this.size++] = value;
    }

    public void addAll(final long[] values) {
        this.ensure(this.size + values.length);
        System.arraycopy(values, 0, this.data, this.size, values.length);
        this.size += values.length;
    }

    public long get(final int index) {
        // Only the upper bound is checked here; a negative index fails on the array access itself.
        if (index >= this.size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return this.data[index];
    }

    public long getLong(final int index) {
        return this.get(index);
    }

    public long getQuick(final int index) {
        // No size check: an index from size to length - 1 returns a stale or zero value.
        return this.data[index];
    }

    public int size() {
        return this.size;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public void clear() {
        // The buffer is kept, with its old values.
        this.size = 0;
    }

    /** Empties the list and gives back the memory of a grown buffer. */
    public void reset() {
        this.size = 0;
        if (this.data.length > 10) {
            this.data = new long[10];
        }
    }

    public boolean contains(final long value) {
        for (int i = 0; i < this.size; ++i) {
            if (this.data[i] == value) {
                return true;
            }
        }
        return false;
    }

    /** The index of the first occurrence of the value, or -1. */
    public int indexOf(final long value) {
        for (int i = 0; i < this.size; ++i) {
            if (this.data[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /** Puts the value at index (size appends), the following ones moving up. */
    public void insert(final int index, final long value) {
        if (index < 0 || index > this.size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        this.ensure(this.size + 1);
        System.arraycopy(this.data, index, this.data, index + 1, this.size - index);
        this.data[index] = value;
        ++this.size;
    }

    /** Removes the value at index, the following ones moving down; returns it. */
    public long remove(final int index) {
        // get checks the index before anything is shifted.
        final long value = this.get(index);
        System.arraycopy(this.data, index + 1, this.data, index, this.size - index - 1);
        --this.size;
        return value;
    }

    public void sort() {
        Arrays.sort(this.data, 0, this.size);
    }

    public long[] toArray() {
        return Arrays.copyOf(this.data, this.size);
    }

    public long[] getValues() {
        return this.toArray();
    }
}
