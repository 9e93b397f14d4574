package unnamed;

import java.util.Arrays;

/**
 * Fixed number of bits, bit i in byte i / 8 at position i % 8 (low bit first).
 */
public class BitArray {
    private final byte[] data;
    private final int size;

    public BitArray(final int size) {
        this.size = size;
        this.data = new byte[(size + 7) / 8];
    }

    public BitArray(final BitArray other) {
        this.size = other.size;
        this.data = other.data.clone();
    }

    private BitArray(final byte[] data, final int size) {
        this.data = data;
        this.size = size;
    }

    /** The bits of the bytes, kept as given. */
    public static BitArray fromBytes(final byte[] data) {
        return new BitArray(data, data.length * 8);
    }

    /** The bits of the first byteCount bytes of data (rows of a mask), copied. */
    public static BitArray fromRange(final byte[] data, final int byteCount, final int rows) {
        return new BitArray(Arrays.copyOf(data, byteCount), byteCount * 8);
    }

    public final int size() {
        return this.size;
    }

    public final boolean get(final int index) {
        return (this.data[index >> 3] & (1 << (index & 7))) != 0;
    }

    public final void set(final int index, final boolean value) {
        if (value) {
            this.data[index >> 3] |= (byte) (1 << (index & 7));
        }
        else {
            this.data[index >> 3] &= (byte) ~(1 << (index & 7));
        }
    }

    public final byte[] toBytes() {
        return this.data.clone();
    }
}
