/*
 * Writes and reads a character's drop details as one part of the owner's buffer. An entity with a
 * negative id gets a single byte in their place.
 */
package unnamed;

import java.nio.ByteBuffer;

public class OptionalSlotCodec extends PartBufferCodec
{
    private DropDetails item;
    final InventoryAutoFiller owner;

    OptionalSlotCodec(final InventoryAutoFiller owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void serialize(final ByteBuffer buffer) {
        // item is set only by serializedSize or unserialize. So unless one of them ran first, a
        // single zero byte is written instead of details.
        if (this.item == null) {
            buffer.put((byte)0);
        }
        else {
            // Details are refilled from the inventory just before writing.
            this.owner.inventory.fillDetails(this.item);
            this.item.serialize(buffer);
        }
    }

    @Override
    public void unserialize(final ByteBuffer buffer, final int version) {
        final CharacterBase context = (CharacterBase)this.owner.getEntity();
        // entities without a valid id only carry a single placeholder byte
        if (context.getId() < 0L) {
            // The byte is consumed but not kept, so later parts read from the right offset.
            buffer.get();
        }
        else {
            (this.item = new DropDetails()).unserialize(buffer);
            context.setDropDetails(this.item);
        }
    }

    @Override
    public int serializedSize() {
        if (this.owner.entity.getId() < 0L) {
            return 1;
        }
        // Each call replaces item with a fresh one, and serialize then writes that same object.
        this.item = new DropDetails();
        this.owner.inventory.fillDetails(this.item);
        return this.item.serializedSize();
    }
}
