package unnamed;

import java.nio.ByteBuffer;

/**
 * The codec of an accessory item's data: a flag byte, 1 when the item's record (an ItemRecord2)
 * follows, as AccessoryItem.readFrom reads it and the content sync (ContentSyncSerializer) sends
 * it.
 */
final class AccessoryItemCodec extends PartBufferCodec {

    private final AccessoryItem item;

    AccessoryItemCodec(final AccessoryItem item) {
        this.item = item;
    }

    @Override
    public void write(final ByteBuffer buffer) {
        final ItemRecord2 record = this.item.accessoryData;
        // A flag of 0 stands alone; 1 is followed by the record. serializedSize must count exactly
        // these bytes.
        if (record == null) {
            buffer.put((byte) 0);
        } else {
            buffer.put((byte) 1);
            record.writeTo(buffer);
        }
    }

    @Override
    public void read(final ByteBuffer buffer, final int version) {
        // The item reads the same flag and record that write puts out.
        this.item.readFrom(buffer);
    }

    @Override
    public int serializedSize() {
        final ItemRecord2 record = this.item.accessoryData;
        // One flag byte plus the record. For example, a 12-byte record gives 13, and no record
        // gives 1.
        return 1 + (record == null ? 0 : record.computeSize());
    }
}
