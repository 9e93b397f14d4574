package unnamed;

import java.util.Arrays;

/**
 * Growable list of floats, in the order added.
 */
public class FloatList {
    private float[] data = new float[16];
    private int size;

    public void add(final float value) {
        if (this.size == this.data.length) {
            this.data = Arrays.copyOf(this.data, this.data.length * 2);
        }
        this.data[this.size++] = value;
    }

    public float get(final int index) {
        // Only the upper bound is checked here. A negative index fails on the array access
        // instead.
        if (index >= this.size) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return this.data[index];
    }

    /** Removes the value at index, moving the later ones down; returns it. */
    public float remove(final int index) {
        final float value = this.get(index);
        // This moves size - index - 1 values; for the last index that is zero.
        System.arraycopy(this.data, index + 1, this.data, index, this.size - index - 1);
        --this.size;
        return value;
    }

    public int size() {
        return this.size;
    }

    public void clear() {
        // The old values stay in the array and the capacity is kept.
        this.size = 0;
    }

    public float[] toArray() {
        return Arrays.copyOf(this.data, this.size);
    }
}
