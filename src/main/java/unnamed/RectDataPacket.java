/*
 * Receive-only message that decodes six shorts in order: source x and y, destination x and y, then
 * source width and height. Each value is exposed through a getter.
 */
package unnamed;

import java.nio.ByteBuffer;

public class RectDataPacket extends ReceiveOnlyMessage {
    private short srcX;
    private short srcY;
    private short dstX;
    private short dstY;
    private short srcWidth;
    private short srcHeight;

    @Override
    public boolean decode(byte[] data) {
        // A wrapped ByteBuffer reads big-endian by default. Fewer than 12 bytes make getShort
        // throw BufferUnderflowException, and any bytes after the first 12 are ignored.
        ByteBuffer bb = ByteBuffer.wrap(data);
        srcX = bb.getShort();
        srcY = bb.getShort();
        dstX = bb.getShort();
        dstY = bb.getShort();
        srcWidth = bb.getShort();
        srcHeight = bb.getShort();
        return true;
    }

    public short getSrcX() {
        return srcX;
    }

    public short getSrcY() {
        return srcY;
    }

    public short getDstX() {
        return dstX;
    }

    public short getDstY() {
        return dstY;
    }

    public short getSrcWidth() {
        return srcWidth;
    }

    public short getSrcHeight() {
        return srcHeight;
    }

    @Override
    public int getId() {
        return 5510;
    }
}
