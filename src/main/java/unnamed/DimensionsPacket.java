/*
 * Receive-only message, id 15304, that decodes a width and a height from its payload.
 */
package unnamed;

import java.nio.ByteBuffer;

public class DimensionsPacket extends ReceiveOnlyMessage {

    private int width;
    private int height;

    public DimensionsPacket() { }

    @Override
    public boolean decode(byte[] data) {
        // ByteBuffer.wrap reads big-endian by default; the first 8 bytes give width then height,
        // and a shorter array throws BufferUnderflowException.
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.width = buffer.getInt();
        this.height = buffer.getInt();
        return true;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int getId() {
        return 15304;
    }
}
