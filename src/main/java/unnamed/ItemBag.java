package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * A bag as a player's data and a dimensional bag carry it: its uid and its items. No file gives
 * its layout; it is the fields in order: the uid (long), then an unsigned short count and each
 * item as a BagItemRecord (reference id int, quantity short). Every version has this layout.
 */
public class ItemBag {

    public long uid;
    public final ArrayList<BagItemRecord> items = new ArrayList<>();

    /**
     * version is not read, so every version takes the same path.
     */
    public boolean deserialize(final ByteBuffer buffer, final int version) {
        this.uid = buffer.getLong();
        // The count is masked to read it unsigned, so 0xFFFF gives 65535, not -1.
        final int count = buffer.getShort() & 0xFFFF;
        this.items.clear();
        this.items.ensureCapacity(count);
        for (int i = 0; i < count; i++) {
            final BagItemRecord item = new BagItemRecord();
            // When an item fails, the items read so far stay in the list.
            if (!item.write(buffer)) {
                return false;
            }
            this.items.add(item);
        }
        return true;
    }

    public boolean readVersioned(final ByteBuffer buffer, final int version) {
        return this.deserialize(buffer, version);
    }
}
