package unnamed;

/**
 * Byte and array helpers.
 */
public final class ByteUtils {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    private ByteUtils() {
    }

    /** The byte read as unsigned: -1 gives 255. */
    public static short toUnsigned(final byte b) {
        // Masking drops the sign extension, so the result is always in 0..255.
        return (short) (b & 0xFF);
    }

    /** Narrows to a byte, keeping the low eight bits. */
    public static byte toByte(final int value) {
        return (byte) value;
    }

    /** The low 32 bits as four little-endian bytes. */
    public static byte[] toBytes(final long value) {
        // Higher bits are dropped: 0x1_0000_0001L gives {1, 0, 0, 0}.
        return new byte[] { (byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24) };
    }

    public static byte[] toBytes(final int value) {
        // The int is sign-extended first, but only the low 32 bits are kept, so -1 gives four 0xFF
        // bytes.
        return toBytes((long) value);
    }

    /** Four little-endian bytes from offset, as an unsigned value. */
    public static long readValue(final byte[] bytes, final int offset) {
        // Needs four bytes from offset. & 0xFFL widens each byte unsigned, so {-1, -1, -1, -1}
        // reads as 4294967295, not -1.
        return (bytes[offset] & 0xFFL) | (bytes[offset + 1] & 0xFFL) << 8 | (bytes[offset + 2] & 0xFFL) << 16 | (bytes[offset + 3] & 0xFFL) << 24;
    }

    public static boolean contains(final int[] values, final int value) {
        // A null array holds no value.
        if (values == null) {
            return false;
        }
        for (final int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    public static boolean contains(final long[] values, final long value) {
        if (values == null) {
            return false;
        }
        for (final long v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }
}
