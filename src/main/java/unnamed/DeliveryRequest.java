package unnamed;

import java.nio.ByteBuffer;

/**
 * Gives an item of the player to a pet, asked of the game server (PetDeliveryListener): the item's
 * id and the pet's id.
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its fields in their order at
 * the widths of their types (item id long, pet id long), protocol byte 3; the id is 16902, one no
 * other message uses.
 */
public final class DeliveryRequest extends Packet {
    public static final int ID = 16902;

    private long itemId;
    private long petId;

    public void setItemId(final long itemId) {
        this.itemId = itemId;
    }

    public void setPetId(final long petId) {
        this.petId = petId;
    }

    @Override
    public byte[] encode() {
        // Sixteen bytes hold exactly the two longs, big-endian as ByteBuffer writes by default; a
        // field never set goes out as 0.
        final ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(this.itemId);
        buffer.putLong(this.petId);
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
