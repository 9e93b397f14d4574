package unnamed;

import java.nio.ByteBuffer;

/**
 * An item put into a storage compartment (GuildAggregatedCompartmentView): the item's id (long),
 * the quantity (short) and the position in the compartment (byte).
 */
public class ItemRequest implements ByteSerializable {

    private long itemId;
    private short quantity;
    private byte position;

    public ItemRequest(final long itemId, final short quantity, final byte position) {
        this.itemId = itemId;
        this.quantity = quantity;
        this.position = position;
    }

    @Override
    public int getSize() {
        // Long id, short quantity and byte position: 11 bytes, matching writeTo.
        return 8 + 2 + 1;
    }

    @Override
    public void writeTo(final ByteBuffer buffer) {
        // readFrom reads the fields back in this same order.
        buffer.putLong(this.itemId);
        buffer.putShort(this.quantity);
        buffer.put(this.position);
    }

    @Override
    public void readFrom(final ByteBuffer buffer) {
        this.itemId = buffer.getLong();
        this.quantity = buffer.getShort();
        this.position = buffer.get();
    }

    @Override
    public ItemActionType getAppearance() {
        // Every request of this type is an addition.
        return ItemActionType.ADD_ITEM;
    }
}
