/*
 * Decodes message 8014: a value read by the base class, then a four-byte sequence number, which
 * reads -1 before decode.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Message containing a sequence number.
 */
public class SequenceNumberMessage extends BufferedIntMessage {
    private int sequenceNumber;

    public SequenceNumberMessage() {
        super();
        this.sequenceNumber = -1;
    }

    @Override
    public boolean decode(final byte[] value) {
        final ByteBuffer buffer = ByteBuffer.wrap(value);
        this.readValue(buffer);
        // Read in the wrapped buffer's default big-endian order, right after the bytes readValue
        // consumed.
        this.sequenceNumber = buffer.getInt();
        return true;
    }

    @Override
    public int getId() {
        return 8014;
    }

    /**
     * Gets the sequence number.
     * @return The number.
     */
    public int getSequenceNumber() {
        return this.sequenceNumber;
    }
}
