package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A merchant's inventory: its id, then its items (a count on two bytes, unsigned, then each item
 * as an entry).
 */
public class MerchantInventory {
    private long inventoryId;
    private final List<ItemEntry> items = new ArrayList<ItemEntry>();

    /**
     * Reads the inventory from the buffer's position; false when it is cut short.
     */
    public boolean read(final ByteBuffer buffer) {
        // 8 bytes for the id plus 2 for the count; with fewer, it returns false before anything is
        // read or changed.
        if (buffer.remaining() < 8 + 2) {
            return false;
        }
        this.inventoryId = buffer.getLong();
        final int count = buffer.getShort() & 0xFFFF;
        // Cleared only after the header is read. A failed entry returns false with the entries
        // read so far still in the list.
        this.items.clear();
        for (int i = 0; i < count; ++i) {
            final ItemEntry entry = new ItemEntry();
            // Here entry.write is what takes the entry from the buffer; its false ends the read.
            if (!entry.write(buffer)) {
                return false;
            }
            this.items.add(entry);
        }
        return true;
    }

    public long getInventoryId() {
        return this.inventoryId;
    }

    public List<ItemEntry> getItems() {
        return this.items;
    }
}
