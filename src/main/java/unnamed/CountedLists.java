package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Puts and takes the lists of the stored records written here: an unsigned short count, then the
 * values (ints or longs), big-endian.
 */
final class CountedLists {
    private CountedLists() {
    }

    static boolean putInts(final ByteBuffer buffer, final ArrayList<Integer> list) {
        if (list.size() > 0xFFFF) return false;
        buffer.putShort((short) list.size());
        for (final int value : list) buffer.putInt(value);
        return true;
    }

    static boolean putLongs(final ByteBuffer buffer, final ArrayList<Long> list) {
        if (list.size() > 0xFFFF) return false;
        buffer.putShort((short) list.size());
        for (final long value : list) buffer.putLong(value);
        return true;
    }

    /** Replaces the list's values with those read. */
    static void getInts(final ByteBuffer buffer, final ArrayList<Integer> list) {
        list.clear();
        final int count = buffer.getShort() & 0xFFFF;
        list.ensureCapacity(count);
        for (int i = 0; i < count; i++) list.add(buffer.getInt());
    }

    /** Replaces the list's values with those read. */
    static void getLongs(final ByteBuffer buffer, final ArrayList<Long> list) {
        list.clear();
        final int count = buffer.getShort() & 0xFFFF;
        list.ensureCapacity(count);
        for (int i = 0; i < count; i++) list.add(buffer.getLong());
    }

    static int sizeOfInts(final ArrayList<Integer> list) {
        return 2 + 4 * list.size();
    }

    static int sizeOfLongs(final ArrayList<Long> list) {
        return 2 + 8 * list.size();
    }
}
