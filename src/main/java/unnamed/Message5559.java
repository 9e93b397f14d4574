package unnamed;

import java.nio.ByteBuffer;

public final class Message5559 extends ReceiveOnlyMessage {

    private long companionId;
    private long xp;

    /**
     * Decode the <code>NetworkMessage</code> from a buffer.
     *
     * @param buffer buffer containing the data to decode.
     * @return always {@code true}
     */
    @Override
    public boolean decode(byte[] buffer) {
        // Expects 16 big-endian bytes, the companion id then xp, each an 8-byte long.
        ByteBuffer reader = ByteBuffer.wrap(buffer);
        companionId = reader.getLong();
        xp = reader.getLong();
        // Short input throws BufferUnderflowException.
        return true;
    }

    public long getXp() {
        return xp;
    }

    public long getCompanionId() {
        return companionId;
    }

    /**
     * Returns the <code>NetworkMessage</code> ID.
     *
     * @return the message ID
     */
    @Override
    public int getId() {
        return 5559;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CompanionUpdateXpMessage{");
        sb.append("m_companionId=").append(companionId);
        sb.append(", m_xp=").append(xp);
        sb.append('}');
        return sb.toString();
    }
}
