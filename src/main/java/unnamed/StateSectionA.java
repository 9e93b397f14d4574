package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The first section of a state StateLoader reads: its entries, then three values.
 * <p>
 * Guessed: no file gives the layout; it is the fields in declared order, big-endian: the entries
 * as an unsigned short count then the ints, then ints first, second and third. Every version is
 * read in this layout.
 */
public class StateSectionA {
    public final ArrayList<Integer> entries = new ArrayList<Integer>();
    public int first;
    public int second;
    public int third;

    public boolean readFrom(final ByteBuffer buffer, final int version) {
        // When the entries were read but fewer than 12 bytes remain, the entries are already
        // replaced while false is returned.
        if (!readInts(buffer, this.entries) || buffer.remaining() < 12) {
            return false;
        }
        this.first = buffer.getInt();
        this.second = buffer.getInt();
        this.third = buffer.getInt();
        return true;
    }

    /** Reads an unsigned short count, then that many ints, in place of the list's content. */
    static boolean readInts(final ByteBuffer buffer, final ArrayList<Integer> list) {
        if (buffer.remaining() < 2) {
            return false;
        }
        final int count = buffer.getShort() & 0xFFFF;
        // count is at most 65535, so count * 4 cannot overflow. On failure the list keeps its old
        // content, but the count's two bytes are consumed.
        if (buffer.remaining() < count * 4) {
            return false;
        }
        list.clear();
        for (int i = 0; i < count; i++) {
            list.add(buffer.getInt());
        }
        return true;
    }
}
