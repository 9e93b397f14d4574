package unnamed;

import java.nio.ByteBuffer;

/**
 * <p>A record holding an item reference ID and a quantity.</p>
 *
 * <p>The record implements {@link BufferDecoder} so it can be serialized to
 * and deserialized from {@link ByteBuffer} objects.</p>
 */
public class BagItemRecord implements BufferDecoder {

    /** Reference ID of the item. */
    public int refId = 0;
    /** Quantity of this item. */
    public short quantity = 0;

    /** Fixed size of this record in bytes: 4-byte int + 2-byte short. */
    public static final int SIZE = 6;

    /**
     * Writes this item record to the given buffer.
     * Fields are written in order: refId (int), quantity (short).
     */
    @Override
    public boolean read(ByteBuffer buffer) {
        // The method named read writes into the buffer, and write reads from it; callers must go
        // by the behaviour rather than the names. Needs SIZE (6) bytes remaining.
        buffer.putInt(this.refId);
        buffer.putShort(this.quantity);
        return true;
    }

    /**
     * Reads this item record from the given buffer.
     * Fields must be read in the same order they were written.
     */
    @Override
    public boolean write(ByteBuffer buffer) {
        // Field order must match read: refId first, then quantity, or values come out swapped or
        // misaligned.
        this.refId = buffer.getInt();
        this.quantity = buffer.getShort();
        return true;
    }

    /**
     * Resets all fields to their default values.
     */
    @Override
    public void clear() {
        this.refId = 0;
        this.quantity = 0;
    }

    /**
     * Reads this item record from the given buffer; the {@code flag}
     * parameter is ignored.
     */
    @Override
    public boolean decode(ByteBuffer buffer, int flag) {
        // Delegates to write, which is the reading direction, so decode consumes exactly SIZE
        // bytes.
        return write(buffer);
    }

    /**
     * Returns the fixed serialized size of this record.
     *
     * @return {@value #SIZE} bytes
     */
    @Override
    public int size() {
        return SIZE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendFields(sb, "");
        return sb.toString();
    }

    /**
     * Each field ends with a newline, so toString of a default record gives
     * "refId=0\nquantity=0\n".
     */
    public final void appendFields(StringBuilder sb, String indent) {
        sb.append(indent).append("refId=").append(this.refId).append('\n');
        sb.append(indent).append("quantity=").append(this.quantity).append('\n');
    }
}
