package unnamed;

import java.nio.ByteBuffer;

/**
 * Client message that removes a member from a party (PartyManager.kick): the party's id (user
 * id) and the id of the member to remove (session id), 8 bytes each, big-endian.
 * <p>
 * The message id 505 is guessed: no file gives it. The party messages the client sends are the
 * odd ids of the 500 band (501 the invitation, TargetSelectPacket; 507 the party chat line,
 * SequencedNamePacket), and 503 and 505 are the two left between them.
 */
public class UserSessionPacket extends Packet {
    private long userId;
    private long sessionId;

    public void setUserId(final long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setSessionId(final long sessionId) {
        this.sessionId = sessionId;
    }

    public long getSessionId() {
        return this.sessionId;
    }

    /** Sent reliably (protocol byte 6), as the other party messages. */
    @Override
    public byte[] encode() {
        // Two longs make 16 bytes: userId then sessionId, big-endian, which is ByteBuffer's
        // default order.
        final ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(this.userId);
        buffer.putLong(this.sessionId);
        // array() is the whole backing array, so the body is exactly these 16 bytes.
        return encodeWithHeader((byte) 6, buffer.array());
    }

    @Override
    public int getId() {
        return 505;
    }
}
