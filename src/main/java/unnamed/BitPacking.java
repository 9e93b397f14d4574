package unnamed;

/**
 * Reads tables of small unsigned values packed into ints or longs, as the map layers keep the
 * index of each of their 18 x 18 cells into their list of distinct records.
 *
 * <p>A table holding indices into {@code valueCount} records uses the fewest bits that can hold
 * {@code valueCount - 1}; with one record or none it uses no bits, every index is 0 and the table
 * may be empty. Value {@code i} starts at bit {@code i * bits} of the table, the words taken in
 * order and each word from its lowest bit up, and a value may run on into the next word. This bit
 * order is guessed: no file gives it.
 *
 * <p>The tables are read as a count (read by the caller) of ints or longs.
 */
public final class BitPacking {
    private BitPacking() {
    }

    /** Bits used per value in a table of indices into valueCount records. */
    public static int bitsFor(final int valueCount) {
        return valueCount <= 1 ? 0 : 32 - Integer.numberOfLeadingZeros(valueCount - 1);
    }

    /** The index-th value of an int table of indices into valueCount records. */
    public static int readIntBits(final int[] table, final int index, final int valueCount) {
        final int bits = bitsFor(valueCount);
        if (bits == 0) {
            return 0;
        }
        final long bitPos = (long) index * bits;
        final int word = (int) (bitPos >>> 5);
        final int offset = (int) (bitPos & 31);
        long value = (table[word] & 0xFFFFFFFFL) >>> offset;
        if (offset + bits > 32) {
            value |= (table[word + 1] & 0xFFFFFFFFL) << (32 - offset);
        }
        return (int) (value & ((1L << bits) - 1));
    }

    /** The index-th value of a long table of indices into valueCount records. */
    public static int readLongBits(final long[] table, final int index, final int valueCount) {
        final int bits = bitsFor(valueCount);
        if (bits == 0) {
            return 0;
        }
        final long bitPos = (long) index * bits;
        final int word = (int) (bitPos >>> 6);
        final int offset = (int) (bitPos & 63);
        long value = table[word] >>> offset;
        if (offset + bits > 64) {
            value |= table[word + 1] << (64 - offset);
        }
        return (int) (value & ((1L << bits) - 1));
    }

    /**
     * Reads count ints. The given table is reused when it already has that length, else a new one
     * is made.
     */
    public static int[] readIntArray(final int[] table, final int count, final ByteReader reader) {
        final int[] result = (table != null && table.length == count) ? table : new int[count];
        for (int i = 0; i < count; i++) {
            result[i] = reader.readInt();
        }
        return result;
    }

    /**
     * Reads count longs. The given table is reused when it already has that length, else a new
     * one is made.
     */
    public static long[] readLongArray(final long[] table, final int count, final ByteReader reader) {
        final long[] result = (table != null && table.length == count) ? table : new long[count];
        for (int i = 0; i < count; i++) {
            result[i] = reader.readLong();
        }
        return result;
    }
}
