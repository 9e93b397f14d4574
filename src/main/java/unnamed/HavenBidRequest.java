package unnamed;

import java.nio.ByteBuffer;

/**
 * A bid on a haven world auction, asked of the game server once the player confirms it
 * (MessageRelay): the haven world's id and the bidding user's id.
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its fields in their order at
 * the widths of their types (world id int, user id long), protocol byte 3; the id is 17958, one no
 * other message uses.
 */
public final class HavenBidRequest extends Packet {
    public static final int ID = 17958;

    private final int worldId;
    private final long userId;

    public HavenBidRequest(final int worldId, final long userId) {
        this.worldId = worldId;
        this.userId = userId;
    }

    @Override
    public byte[] encode() {
        // 12 bytes: 4 for the int world id and 8 for the long user id. A new field needs a larger
        // buffer, or put throws BufferOverflowException.
        final ByteBuffer buffer = ByteBuffer.allocate(12);
        buffer.putInt(this.worldId);
        buffer.putLong(this.userId);
        // The buffer is filled exactly, so the whole backing array is the body.
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
