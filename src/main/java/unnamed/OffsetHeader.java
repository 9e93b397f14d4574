package unnamed;

import java.nio.ByteBuffer;

/**
 * A header of an x and y offset and a count. No file gives the layout; it is the three fields in
 * their order, as shorts. Data older than 10004 held only the offsets ({@link HeaderReader}); the
 * count then stays 0.
 */
public class OffsetHeader implements BufferDecoder {
    public short offsetX;
    public short offsetY;
    public short count;

    @Override
    public boolean encode(final ByteBuffer buffer) {
        // Same order as readFull: x, y, then count; fewer than 6 bytes left throws
        // BufferOverflowException.
        buffer.putShort(offsetX);
        buffer.putShort(offsetY);
        buffer.putShort(count);
        return true;
    }

    @Override
    public boolean readFull(final ByteBuffer buffer) {
        offsetX = buffer.getShort();
        offsetY = buffer.getShort();
        count = buffer.getShort();
        return true;
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        // Before 10004, HeaderReader reads the data; when it fails, nothing is applied and false
        // is returned.
        if (version < 10004) {
            final HeaderReader reader = new HeaderReader(this);
            if (!reader.read(buffer, version)) return false;
            reader.apply();
            return true;
        }
        // From 10004 on, all three shorts are read in order.
        return readFull(buffer);
    }

    @Override
    public void clear() {
        offsetX = 0;
        offsetY = 0;
        count = 0;
    }

    @Override
    public int getSize() {
        // Three shorts of 2 bytes each: 3 × 2 = 6.
        return 6;
    }
}
