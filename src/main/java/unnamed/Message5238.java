/*
 * Receive-only message decoding an entity id, a slot, a count and a pack kind from a fixed 16-byte
 * layout.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message5238 extends ReceiveOnlyMessage {
    private long entityId;
    private short slot;
    private int count;
    private PackType kind;

    public long getEntityId() {
        return this.entityId;
    }

    public short getSlot() {
        return this.slot;
    }

    public int getCount() {
        return this.count;
    }

    public PackType getKind() {
        return this.kind;
    }

    @Override
    public boolean decode(final byte[] data) {
        // ByteBuffer reads big-endian: 8 bytes of long, 2 of short, 4 of int, then a 2-byte code
        // for PackType; shorter input throws BufferUnderflowException.
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.entityId = buffer.getLong();
        this.slot = buffer.getShort();
        this.count = buffer.getInt();
        this.kind = PackType.fromCode(buffer.getShort());
        return true;
    }

    @Override
    public int getId() {
        return 5238;
    }
}
