package unnamed;

import java.nio.ByteBuffer;

/**
 * A board event for the messenger. Its own body is only the trailer; messages of the same family
 * read their fields first and end with it. The trailer is kept as the bytes left.
 */
public class Message4170 extends ReceiveOnlyMessage {
    private byte[] trailer;

    @Override
    public boolean decode(final byte[] data) {
        // Subclasses read their own fields first and then call readTrailer. Here nothing comes
        // before it, so the trailer is all of data.
        readTrailer(ByteBuffer.wrap(data));
        return true;
    }

    /**
     * Reads the rest of the buffer as the trailer.
     */
    protected void readTrailer(final ByteBuffer buffer) {
        // An empty remainder gives an empty array, not null.
        this.trailer = new byte[buffer.remaining()];
        buffer.get(this.trailer);
    }

    public byte[] getTrailer() {
        return this.trailer;
    }

    @Override
    public int getId() {
        return 4170;
    }
}
