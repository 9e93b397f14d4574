package unnamed;

import java.nio.ByteBuffer;

/**
 * The state of a dimensional bag as the server syncs it (DimensionalBag's codec): its owner (id and
 * name, the bag's entity) and whether it is locked.
 * <p>
 * Guessed: no file gives the layout; it is the owner's id (long), name (an unsigned short length,
 * then its bytes) and the locked flag (one byte, 1 = locked), big-endian.
 */
class DimensionalBagCodec extends PartBufferCodec {
    final DimensionalBag owner;

    DimensionalBagCodec(final DimensionalBag owner) {
        this.owner = owner;
    }

    @Override
    public void write(final ByteBuffer buffer) {
        final BagEntity entity = this.owner.entity;
        // A missing entity or owner name goes out as an empty name, so read always finds a length.
        final byte[] name = StringCodec.toBytes(entity != null && entity.getOwnerName() != null ? entity.getOwnerName() : "");
        // Without an entity the owner id goes out as 0.
        buffer.putLong(entity != null ? entity.getOwnerId() : 0L);
        // Sent as an unsigned short; read masks with 0xFFFF so lengths up to 65535 come back
        // positive.
        buffer.putShort((short) name.length);
        buffer.put(name);
        buffer.put((byte) (this.owner.locked ? 1 : 0));
    }

    @Override
    public void read(final ByteBuffer buffer, final int version) {
        final long ownerId = buffer.getLong();
        final byte[] name = new byte[buffer.getShort() & 0xFFFF];
        buffer.get(name);
        // Read always builds a new entity, replacing any the bag held; the fields come in write's
        // order.
        this.owner.entity = new BagEntity(ownerId, StringCodec.fromBytes(name));
        // Any byte but 1 reads as unlocked.
        this.owner.locked = buffer.get() == 1;
    }
}
