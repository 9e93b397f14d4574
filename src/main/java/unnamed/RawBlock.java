package unnamed;

import java.nio.ByteBuffer;

/**
 * A block of a server message that no client code reads field by field (BlockPacket,
 * HeaderPacket2): the bytes left in the buffer, kept as received.
 */
public final class RawBlock {
    private final byte[] data;

    /**
     * Takes every byte from the buffer's position to its limit.
     */
    public RawBlock(final ByteBuffer buffer) {
        this.data = new byte[buffer.remaining()];
        // This leaves the buffer's position at its limit, and the copy no longer follows the
        // buffer.
        buffer.get(this.data);
    }

    public byte[] getData() {
        return this.data;
    }
}
