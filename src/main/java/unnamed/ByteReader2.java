/*
 * Reads shorts and ints either at a fixed index or at a ValueHolder2 cursor, and each cursor read
 * advances the cursor by the value's width in bytes.
 */
package unnamed;

// Reads little-endian values from a byte array
public final class ByteReader2 {
    /**
     * Maps a signed byte to 0..255, so -1 becomes 255 and no sign bits leak into the shifts below.
     */
    public static short toUnsigned(final byte b) {
        if (b < 0) {
            return (short) (256 + b);
        }
        return (short) b;
    }

    public static byte readByteAt(final byte[] array, final int position) {
        final byte b = array[position];
        return b;
    }

    public static short readShortAt(final byte[] array, final int position) {
        // The bytes {0x34, 0x12} give 0x1234.
        return (short) (toUnsigned(array[position]) | toUnsigned(array[position + 1]) << 8);
    }

    public static int readIntAt(final byte[] array, final int position) {
        return toUnsigned(array[position]) | toUnsigned(array[position + 1]) << 8 | toUnsigned(array[position + 2]) << 16 | toUnsigned(array[position + 3]) << 24;
    }

    public static byte readByte(final byte[] array, final ValueHolder2<Integer> position) {
        // The cursor moves before the read, so it has already advanced if the index turns out to
        // be out of range.
        final int pos = position.get();
        position.set(pos + 1);
        return readByteAt(array, pos);
    }

    public static short readShort(final byte[] array, final ValueHolder2<Integer> position) {
        final int pos = position.get();
        position.set(pos + 2);
        return readShortAt(array, pos);
    }

    public static int readInt(final byte[] array, final ValueHolder2<Integer> position) {
        final int pos = position.get();
        position.set(pos + 4);
        return readIntAt(array, pos);
    }
}
