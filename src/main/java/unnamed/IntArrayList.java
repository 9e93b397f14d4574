package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Growable list of ints, in the order added.
 */
public class IntArrayList implements Serializable {
    private static final long serialVersionUID = 1L;

    private int[] data;
    private int size;

    public IntArrayList() {
        this(10);
    }

    public IntArrayList(final int capacity) {
        // A capacity of zero or less still gets one slot; a negative length would throw
        // NegativeArraySizeException.
        this.data = new int[Math.max(capacity, 1)];
    }

    private void ensure(final int capacity) {
        if (capacity > this.data.length) {
            // Grows to double the length, or further when more is asked: with size and length 10,
            // one value gives 20 slots, 25 values give 35.
            this.data = Arrays.copyOf(this.data, Math.max(capacity, this.data.length * 2));
        }
    }

    public void add(final int value) {
        this.ensure(this.size + 1);
        this.data[this.size++] = value;
    }

    public void add(final int[] values) {
        this.ensure(this.size + values.length);
        System.arraycopy(values, 0, this.data, this.size, values.length);
        this.size += values.length;
    }

    public int get(final int index) {
        // Only the upper bound is checked here; a negative index throws from the array access.
        if (index >= this.size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return this.data[index];
    }

    public int getAt(final int index) {
        return this.get(index);
    }

    /** The value at index, without bounds check against the size. */
    public int getQuick(final int index) {
        return this.data[index];
    }

    public int size() {
        return this.size;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Keeps the array and its old contents; only the size resets.
     */
    public void clear() {
        this.size = 0;
    }

    public int indexOf(final int value) {
        for (int i = 0; i < this.size; ++i) {
            if (this.data[i] == value) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(final int value) {
        return this.indexOf(value) >= 0;
    }

    /** Removes the value at index, the following ones moving down; returns it. */
    public int removeAt(final int index) {
        final int value = this.get(index);
        // get has already checked the index, so an index at or past size throws before anything
        // moves.
        System.arraycopy(this.data, index + 1, this.data, index, this.size - index - 1);
        --this.size;
        return value;
    }

    /** Removes the value at index by putting the last value in its place (order not kept). */
    public int removeQuick(final int index) {
        final int value = this.data[index];
        // With index the last place, the value is copied onto itself and only the size drops.
        this.data[index] = this.data[--this.size];
        return value;
    }

    public void sort() {
        // Sorts the live values only; slots past size are left alone.
        Arrays.sort(this.data, 0, this.size);
    }

    public int[] toArray() {
        return Arrays.copyOf(this.data, this.size);
    }

    public int[] toIntArray() {
        return this.toArray();
    }

    /** Whether every value passes the filter. */
    public boolean matches(final IntFilter filter) {
        // An empty list answers true.
        for (int i = 0; i < this.size; ++i) {
            if (!filter.accepts(this.data[i])) {
                return false;
            }
        }
        return true;
    }
}
