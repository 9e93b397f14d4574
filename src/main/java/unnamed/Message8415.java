/*
 * Decodes message 8415 from one buffer in a fixed order: the inherited value first, then a
 * big-endian long player id, then one connection-state byte.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Message8415 extends BufferedIntMessage {
    private long playerId;
    private byte connectionState;

    @Override
    public boolean decode(byte[] data) {
        ByteBuffer dis = ByteBuffer.wrap(data);
        // readValue reads from the same buffer first, so the player id starts at whatever position
        // it leaves.
        readValue(dis);
        this.playerId = dis.getLong();
        this.connectionState = dis.get();
        return true;
    }

    public long getPlayerId() {
        return this.playerId;
    }

    public byte getConnectionState() {
        return this.connectionState;
    }

    @Override
    public int getId() {
        return 8415;
    }

    @Override
    public String toString() {
        return "PlayerChangeConnectionStateMessage{m_playerId=" + this.playerId + ", m_connectionState=" + this.connectionState + '}';
    }
}
