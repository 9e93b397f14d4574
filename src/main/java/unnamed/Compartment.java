package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * One compartment of an inventory as stored: its id and its items.
 * <p>
 * No file gives the layout; it is the fields in their order at their widths: the id (long), an
 * unsigned short count, then each item's raw record ({@link RawItem}).
 */
public class Compartment implements BufferDecoder {
    public long id;
    public final ArrayList<RawItem> items = new ArrayList<>();

    @Override
    public boolean encode(final ByteBuffer buffer) {
        return write(buffer, id, items);
    }

    @Override
    public boolean readFull(final ByteBuffer buffer) {
        // Cleared first, so reading replaces the items rather than adding to them.
        items.clear();
        // Read in the buffer's byte order (big-endian unless it was changed).
        id = buffer.getLong();
        return readItems(buffer, items);
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        // The version is ignored: every version is read in the same layout.
        return readFull(buffer);
    }

    @Override
    public void clear() {
        id = 0L;
        items.clear();
    }

    @Override
    public int getSerializedSize() {
        // 8 bytes of id plus the count and the items. Two items of 10 bytes each give 8 + 2 + 20 =
        // 30.
        return 8 + itemsSize(items);
    }

    @Override
    public void appendTo(final StringBuilder text, final String indent) {
        text.append(indent).append("id=").append(id).append('\n');
        // Only the item count is printed, not the items.
        text.append(indent).append("items=").append(items.size()).append('\n');
    }

    static boolean write(final ByteBuffer buffer, final long id, final ArrayList<RawItem> items) {
        // The count is stored in two bytes, so more than 65535 items are refused before anything
        // is written.
        if (items.size() > 0xFFFF) return false;
        buffer.putLong(id);
        buffer.putShort((short) items.size());
        for (final RawItem item : items) {
            // A failing item stops the write with the id, the count and the earlier items already
            // in the buffer.
            if (!item.serialize(buffer)) return false;
        }
        return true;
    }

    static boolean readItems(final ByteBuffer buffer, final ArrayList<RawItem> items) {
        // Read as unsigned: a stored 0xFFFF gives 65535, not -1.
        final int count = buffer.getShort() & 0xFFFF;
        items.ensureCapacity(count);
        for (int i = 0; i < count; i++) {
            final RawItem item = new RawItem();
            // On failure, the items read so far stay in the list.
            if (!item.deserialize(buffer)) return false;
            items.add(item);
        }
        return true;
    }

    static int itemsSize(final ArrayList<RawItem> items) {
        // 2 bytes for the count itself.
        int size = 2;
        for (final RawItem item : items) size += item.size();
        return size;
    }
}
