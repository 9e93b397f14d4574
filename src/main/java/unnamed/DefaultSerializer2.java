package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of a character part whose read puts its data into the buffer (as {@link InventoryContainer}
 * and {@link BagHolder} name it): writing puts the part (its read), reading takes it back for the
 * data's version (its decode).
 */
final class DefaultSerializer2 extends PartBufferCodec {
    private final DefaultRendererBase part;

    DefaultSerializer2(final DefaultRendererBase part) {
        this.part = part;
    }

    @Override
    public void write(final ByteBuffer buffer) {
        // The part's read puts its data into the buffer, so writing calls read.
        this.part.read(buffer);
    }

    @Override
    public void read(final ByteBuffer buffer, final int version) {
        // The data's version goes to decode so older layouts can be read.
        this.part.decode(buffer, version);
    }

    @Override
    public int serializedSize() {
        // The size the part reports for itself, the same part whose read fills the buffer.
        return this.part.size();
    }
}
