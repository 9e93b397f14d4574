package unnamed;

import java.nio.ByteBuffer;

/**
 * A server's state: its id, the players on it, how many it takes and its status byte, 11 bytes
 * big-endian in that order.
 */
public final class ServerInfoPayload {
    /**
     * int id, int players, short capacity, byte status: 4 + 4 + 2 + 1 = 11 bytes.
     */
    private static final int SIZE = 4 + 4 + 2 + 1;

    private final int serverId;
    private final int playerCount;
    private final short capacity;
    private final byte status;

    private ServerInfoPayload(final int serverId, final int playerCount, final short capacity, final byte status) {
        this.serverId = serverId;
        this.playerCount = playerCount;
        this.capacity = capacity;
        this.status = status;
    }

    /**
     * Reads it from the buffer's position; null when fewer than 11 bytes are left.
     */
    public static ServerInfoPayload fromBuffer(final ByteBuffer buffer) {
        // Checked up front, so a short buffer is left where it was and nothing is half read.
        if (buffer.remaining() < SIZE) {
            return null;
        }
        // Java evaluates arguments left to right, which fixes the read order. The byte order is
        // the buffer's own, big-endian unless it was changed.
        return new ServerInfoPayload(buffer.getInt(), buffer.getInt(), buffer.getShort(), buffer.get());
    }

    public int getServerId() {
        return this.serverId;
    }

    public int getPlayerCount() {
        return this.playerCount;
    }

    public short getCapacity() {
        return this.capacity;
    }

    public byte getStatus() {
        return this.status;
    }
}
