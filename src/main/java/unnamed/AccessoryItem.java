/*
 * Item that holds an optional accessory record read from a buffer and hands out a codec bound to
 * itself; a nonzero count at construction also places it in the accessory equipment slot.
 */
package unnamed;

import java.nio.ByteBuffer;

public class AccessoryItem extends BaseItem {
    ItemRecord2 accessoryData;
    private final PartBufferCodec handler = new AccessoryItemCodec(this);

    public AccessoryItem(World world, String reference, int count) {
        super(world, reference);
        if (count != 0) {
            this.setEquipment(EquipSlot.ACCESSORY.id, count);
        }
    }

    @Override
    public PartBufferCodec getHandler() {
        return this.handler;
    }

    @Override
    public EntryBase getAccessoryData() {
        return this.accessoryData;
    }

    public void readFrom(ByteBuffer buffer) {
        // Only the flag byte 0x01 is followed by a record; any other value clears it.
        if (buffer.get() == 0x01) {
            this.accessoryData = ItemRecord2.read(buffer);
        } else {
            this.accessoryData = null;
        }
        // This runs after either branch, so the view reflects the new record or its absence.
        this.getView().initialize();
    }
}
