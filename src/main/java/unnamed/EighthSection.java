package unnamed;

import java.nio.ByteBuffer;

/**
 * A section of the stream StateReader3 upgrades: its header (type, subtype), which
 * VersionedPacketReader commits.
 * <p>
 * Guessed: no file gives the layout; it is the header's fields, a byte each.
 */
public class EighthSection implements BufferDecoder {
    public final SectionHeader header = new SectionHeader();

    @Override
    public boolean write(final ByteBuffer buffer) {
        // The size check comes before any put, so on a short buffer nothing is written and false
        // is returned.
        if (buffer.remaining() < 2) {
            return false;
        }
        buffer.put(this.header.type);
        buffer.put(this.header.subType);
        return true;
    }

    @Override
    public boolean read(final ByteBuffer buffer) {
        // The size check comes before any get, so a short buffer keeps its position and false is
        // returned.
        if (buffer.remaining() < 2) {
            return false;
        }
        this.header.type = buffer.get();
        this.header.subType = buffer.get();
        return true;
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        // version is ignored; every version reads the same two bytes.
        return read(buffer);
    }

    @Override
    public int size() {
        // Must stay equal to the bytes read and written: type and subType, one each.
        return 2;
    }

    @Override
    public void clear() {
        this.header.type = 0;
        this.header.subType = 0;
    }
}
