package unnamed;

import java.nio.ByteBuffer;

/**
 * One element of a {@link PackedElementList}: an id and its packed value. No file gives the
 * layout; it is the two fields in their order: id (int), value (long). Older versions are read in
 * the same layout.
 */
public class PackedElement implements BufferDecoder {
    public int id;
    public long value;

    @Override
    public boolean serialize(final ByteBuffer buffer) {
        // Id comes first, then value, and deserialize reads in that order. Changing one means
        // changing the other.
        buffer.putInt(id);
        buffer.putLong(value);
        return true;
    }

    @Override
    public boolean deserialize(final ByteBuffer buffer) {
        id = buffer.getInt();
        value = buffer.getLong();
        return true;
    }

    public boolean read(final ByteBuffer buffer, final int version) {
        // The version is passed on but not used, since every version has the same layout.
        return decode(buffer, version);
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        return deserialize(buffer);
    }

    @Override
    public void clear() {
        id = 0;
        value = 0L;
    }

    @Override
    public int serializedSize() {
        // A 4-byte int id plus an 8-byte long value makes 12 bytes, exactly what serialize writes.
        return 4 + 8;
    }

    @Override
    public void appendTo(final StringBuilder text, final String indent) {
        text.append(indent).append("id=").append(id).append(" value=").append(value).append('\n');
    }
}
