package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * A list of items with an index and an offset ({@link DataTarget}). No file gives the layout; it is
 * the fields in their order at their widths: index and offset (ints), then an unsigned short count
 * of items (ints).
 */
public class IndexedList {
    public int index;
    public int offset;
    public final ArrayList<Integer> items = new ArrayList<>();

    boolean encode(final ByteBuffer buffer) {
        buffer.putInt(index);
        buffer.putInt(offset);
        // The result is that of putInts; the two ints before it are always written.
        return CountedLists.putInts(buffer, items);
    }

    boolean decode(final ByteBuffer buffer) {
        index = buffer.getInt();
        offset = buffer.getInt();
        CountedLists.getInts(buffer, items);
        // Always true: decode reports no failure of its own.
        return true;
    }

    void clear() {
        index = 0;
        offset = 0;
        items.clear();
    }

    int size() {
        // Two 4-byte ints first; this must follow encode's field order and widths.
        return 4 + 4 + CountedLists.sizeOfInts(items);
    }
}
