package unnamed;

import java.nio.ByteBuffer;

/**
 * A {@link ByteReader} whose read position can be set as an offset from the start of its data, for
 * the readers that skip a block of the stream by moving the offset past it.
 */
public class DataInput extends ByteReader {

    public DataInput(final ByteBuffer buffer) {
        super(buffer);
    }

    public DataInput(final byte[] data) {
        super(data);
    }

    /** The read position, in bytes from the start of the data. */
    public int getOffset() {
        return this.position();
    }

    /** Moves the read position to this many bytes from the start of the data. */
    public void setOffset(final int offset) {
        // Moves by the difference from the current position: setOffset(10) at position 4 skips 6
        // bytes.
        this.skip(offset - this.position());
    }
}
