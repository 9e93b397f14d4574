package unnamed;

import java.nio.ByteBuffer;

/**
 * A character's aptitude as stored ({@link AptitudeSection}): its id, level and points. No file
 * gives the layout; it is the three fields in their order: id (int), level (short), points (int).
 * Older versions are read in the same layout. As in AptitudeSection, read puts the aptitude into
 * the buffer and write takes it from it.
 */
public class AptitudeData implements BufferDecoder {
    public int id;
    public short level;
    public int points;

    @Override
    public boolean read(final ByteBuffer buffer) {
        buffer.putInt(id);
        buffer.putShort(level);
        buffer.putInt(points);
        return true;
    }

    @Override
    public boolean write(final ByteBuffer buffer) {
        id = buffer.getInt();
        level = buffer.getShort();
        points = buffer.getInt();
        return true;
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        // Decoding reads the fields, so every version uses the same layout.
        return write(buffer);
    }

    @Override
    public void clear() {
        id = 0;
        level = 0;
        points = 0;
    }

    @Override
    public int size() {
        // int id, short level, int points: 10 bytes, as read and write move them.
        return 4 + 2 + 4;
    }
}
