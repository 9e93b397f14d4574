package unnamed;

import java.nio.ByteBuffer;

/**
 * Asks the server to activate a board entity with a spell (ActivateTargetRunnable): the spell's
 * id, then the entity's id, under protocol byte 3 like {@link SetFlagMessage}.
 * <p>
 * Guessed: no file gives this message's id or layout. The layout is the fields its one caller
 * sets, in their order, at the widths of their types (long, int); the id is 16815, one no other
 * message uses.
 */
public final class ActivateRequest extends Packet {
    public static final int ID = 16815;

    private long sourceId;
    private int targetId;

    public void setSourceId(final long sourceId) {
        this.sourceId = sourceId;
    }

    public void setTargetId(final int targetId) {
        this.targetId = targetId;
    }

    @Override
    public byte[] encode() {
        // Twelve bytes: the long spell id (8 bytes), then the int entity id (4 bytes), in
        // ByteBuffer's default big-endian order.
        final ByteBuffer buffer = ByteBuffer.allocate(12);
        buffer.putLong(this.sourceId);
        buffer.putInt(this.targetId);
        return buildMessage((byte)3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
