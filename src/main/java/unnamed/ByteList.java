package unnamed;

import java.util.Arrays;

/**
 * Growable list of bytes, kept in insertion order.
 */
public class ByteList {
    private byte[] values = new byte[8];
    private int size;

    public void add(final byte value) {
        if (this.size == this.values.length) {
            // Doubles when full. Starting at 8 the length is never 0, so it always grows: 8, 16,
            // 32.
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.values[this.size++] = value;
    }

    public byte get(final int index) {
        if (index < 0 || index >= this.size) {
            // The bound is size, not the array length, so spare capacity cannot be read.
            throw new IndexOutOfBoundsException("index " + index + ", taille " + this.size);
        }
        return this.values[index];
    }

    public boolean contains(final byte value) {
        for (int i = 0; i < this.size; ++i) {
            if (this.values[i] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the byte at the index; those after it move down one place.
     */
    public byte removeAt(final int index) {
        // get runs first, so a bad index throws before anything moves.
        final byte removed = get(index);
        // Moves the size - index - 1 bytes after the index; size 5 and index 1 moves 3. The old
        // last byte stays past size.
        System.arraycopy(this.values, index + 1, this.values, index, this.size - index - 1);
        --this.size;
        return removed;
    }

    public int size() {
        return this.size;
    }
}
