package unnamed;

import java.nio.ByteBuffer;

/**
 * The guild storage payload of a size message (BooleanMapPacket): the bytes left after the
 * version int, kept as received. No file gives their layout.
 */
public class MapState {
    private byte[] data = new byte[0];

    /**
     * Reads whatever remains in the buffer.
     */
    public void aJ(final ByteBuffer buffer) {
        this.data = new byte[buffer.remaining()];
        buffer.get(this.data);
    }

    public byte[] getData() {
        return this.data;
    }
}
