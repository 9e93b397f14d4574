package unnamed;

/**
 * A client message already encoded: the bytes are a whole frame (short size, protocol byte,
 * short message id, body, as {@link Message#encodeWithHeader} builds them) and go to the server
 * as they are. Its id is the one the frame's header names (-1 for a frame too short to hold
 * one).
 */
public final class RawFrameMessage extends BaseMessage {
    /**
     * Two size bytes and the protocol byte come before the id.
     */
    private static final int ID_OFFSET = 3;

    private byte[] frame;

    public RawFrameMessage(final byte[] frame) {
        this.frame = frame;
    }

    @Override
    public int getId() {
        if (this.frame == null || this.frame.length < ID_OFFSET + 2) {
            return -1;
        }
        // The id is unsigned and big-endian: bytes 0x01 0x2C at offsets 3 and 4 give 300.
        return ((this.frame[ID_OFFSET] & 0xFF) << 8) | (this.frame[ID_OFFSET + 1] & 0xFF);
    }

    @Override
    public byte[] encode() {
        // The array itself is returned, not a copy.
        return this.frame;
    }

    /**
     * Keeps the bytes as the frame.
     */
    @Override
    public boolean decode(final byte[] data) {
        this.frame = data;
        return true;
    }
}
