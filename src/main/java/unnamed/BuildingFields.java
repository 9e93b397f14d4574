package unnamed;

import java.nio.ByteBuffer;

/**
 * The stored fields of a haven-world building ({@link BuildingData}): its uid, creation date,
 * reference id and position. No file gives the layout; it follows the building creation message
 * ({@link BuildingCreateCommand}): uid and date (longs), reference id, x and y (shorts). As in
 * BuildingData, read puts the fields into the buffer and write takes them from it.
 */
public class BuildingFields implements BufferDecoder {
    public long uid;
    public long creationDate;
    public short referenceId;
    public short x;
    public short y;

    @Override
    public boolean read(final ByteBuffer buffer) {
        buffer.putLong(uid);
        buffer.putLong(creationDate);
        buffer.putShort(referenceId);
        buffer.putShort(x);
        buffer.putShort(y);
        return true;
    }

    @Override
    public boolean write(final ByteBuffer buffer) {
        uid = buffer.getLong();
        creationDate = buffer.getLong();
        referenceId = buffer.getShort();
        x = buffer.getShort();
        y = buffer.getShort();
        return true;
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        // Takes the fields through write, the same for every version.
        return write(buffer);
    }

    @Override
    public void clear() {
        // All five fields go back to 0; the size stays 22.
        uid = 0L;
        creationDate = 0L;
        referenceId = 0;
        x = 0;
        y = 0;
    }

    @Override
    public int size() {
        // 22 bytes: uid 8, date 8, reference id 2, x 2, y 2, in the order of the buffer calls.
        return 8 + 8 + 2 + 2 + 2;
    }
}
