package unnamed;

import java.nio.ByteBuffer;

/**
 * A fight action told by the server. Its body starts with the acting fighter's index, the turn
 * phase it happens in and its time; the subclasses read their own fields after these.
 */
public abstract class FightActionMessage extends Message {
    /** Size of the fighter index, turn phase and time that start the body. */
    public static final int ACTION_HEADER_SIZE = 1 + 2 + 8;

    protected byte fighterIndex;
    protected short FighterTurnPhase;
    protected long timestamp;

    public byte getFighterIndex() {
        return this.fighterIndex;
    }

    public short getFighterTurnPhase() {
        return this.FighterTurnPhase;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * A message from the server: only its action header is written back.
     */
    @Override
    public byte[] encode() {
        // ByteBuffer is big-endian by default. The 11 bytes are 1 for the fighter index, 2 for the
        // turn phase and 8 for the time.
        final ByteBuffer buffer = ByteBuffer.allocate(ACTION_HEADER_SIZE);
        buffer.put(this.fighterIndex);
        buffer.putShort(this.FighterTurnPhase);
        buffer.putLong(this.timestamp);
        // buffer.array() is exactly ACTION_HEADER_SIZE long, because allocate sized it to the
        // header. Fields of subclasses are not written.
        return this.buildPacket((byte) 3, buffer.array());
    }
}
