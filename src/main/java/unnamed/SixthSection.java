package unnamed;

import java.nio.ByteBuffer;

/**
 * A section of the stream StateReader3 upgrades. No file gives a field of it: it is read and
 * written as empty, whatever the version.
 */
public class SixthSection implements BufferDecoder {

    @Override
    public boolean write(final ByteBuffer buffer) {
        return true;
    }

    @Override
    public boolean read(final ByteBuffer buffer) {
        return true;
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        // The version is ignored: every version reads the same way and consumes nothing from the
        // buffer.
        return read(buffer);
    }

    @Override
    public int size() {
        return 0;
    }
}
