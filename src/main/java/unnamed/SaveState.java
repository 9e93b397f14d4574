package unnamed;

import java.nio.ByteBuffer;

/**
 * The saved content of the vault, as the server sends it (Message15671): the bytes of its block,
 * kept as received. The block is every byte of the message but the last one, which is the side
 * (Message15671 reads it after the body). No file reads the block field by field.
 */
public class SaveState {
    private byte[] data = new byte[0];

    /**
     * Takes the bytes from the buffer's position up to the last one, which is left for the side.
     */
    public void deserialize(final ByteBuffer buffer) {
        this.data = new byte[Math.max(0, buffer.remaining() - 1)];
        buffer.get(this.data);
    }

    public byte[] getData() {
        return this.data;
    }
}
