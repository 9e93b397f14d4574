package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * A stored bag ({@link BagWrapper}): its uid, its reference id and its items. No file gives the
 * layout; it is the fields in their order at their widths: uid (long), reference id (int), then
 * an unsigned short count of items, each its raw record ({@link RawItem}). As in BagWrapper, read
 * puts the bag into the buffer and write takes it from it.
 */
public class BagStore implements BufferDecoder {
    public long uid;
    public int referenceId;
    public final ArrayList<RawItem> items = new ArrayList<>();

    @Override
    public boolean read(final ByteBuffer buffer) {
        // The count is an unsigned short, so more than 65535 items fail before anything is put.
        if (items.size() > 0xFFFF) return false;
        buffer.putLong(uid);
        buffer.putInt(referenceId);
        buffer.putShort((short) items.size());
        for (final RawItem item : items) {
            // A failing item leaves the uid, the reference id and the earlier items already in the
            // buffer.
            if (!item.serialize(buffer)) return false;
        }
        return true;
    }

    @Override
    public boolean write(final ByteBuffer buffer) {
        // Cleared first, so that a read replaces the items rather than adding to them.
        items.clear();
        uid = buffer.getLong();
        referenceId = buffer.getInt();
        return Compartment.readItems(buffer, items);
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        // The version is not used: every version is read in today's layout.
        return write(buffer);
    }

    @Override
    public void clear() {
        uid = 0L;
        referenceId = 0;
        items.clear();
    }

    @Override
    public int size() {
        // 8 bytes for the uid, 4 for the reference id, then the items as Compartment counts them.
        return 8 + 4 + Compartment.itemsSize(items);
    }
}
