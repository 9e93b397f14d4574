package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The stored data of a character's symbiot ({@link BufferOwner}): a value and a list of entries.
 * <p>
 * No file gives the layout; it is the fields in their order at their widths: the value (int),
 * then an unsigned short count of entries (ints). Older versions ({@link BufferLoader}) are read
 * in the same layout.
 */
public class DataStore implements BufferDecoder {
    public final ArrayList<Integer> entries = new ArrayList<>();
    public int value;

    @Override
    public boolean encode(final ByteBuffer buffer) {
        buffer.putInt(value);
        // The count goes before the entries as an unsigned short, so at most 65535 entries fit.
        return CountedLists.putInts(buffer, entries);
    }

    @Override
    public boolean decode(final ByteBuffer buffer) {
        value = buffer.getInt();
        CountedLists.getInts(buffer, entries);
        return true;
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        // The version is ignored; every version is read in the same layout.
        return decode(buffer);
    }

    public boolean read(final ByteBuffer buffer, final int version) {
        return decode(buffer, version);
    }

    @Override
    public void clear() {
        entries.clear();
        value = 0;
    }

    @Override
    public int getSize() {
        // 4 bytes for the value plus the counted list; 3 entries give 4 + 2 + 3 × 4 = 18 bytes.
        return 4 + CountedLists.sizeOfInts(entries);
    }
}
