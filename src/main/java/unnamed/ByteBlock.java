package unnamed;

import java.nio.ByteBuffer;

/**
 * Bytes that a codec keeps as they came and writes back unchanged: an int count, then the bytes.
 * <p>
 * The codecs that hold one name its jobs in three ways (load/store/getSerializedSize,
 * fromBuffer/toBuffer/serializedSize, readFrom/writeTo/getSize); each name hands on to the first.
 */
public class ByteBlock {

    /**
     * One shared empty array, so a new or cleared block writes a count of 0 and nothing after it.
     */
    private static final byte[] NONE = new byte[0];

    private byte[] bytes = NONE;

    public void clear() {
        this.bytes = NONE;
    }

    /**
     * Reads the count and that many bytes at the buffer's position.
     */
    public void load(final ByteBuffer buffer) {
        // A negative count throws NegativeArraySizeException. A count past the bytes remaining
        // makes get throw BufferUnderflowException, and the old bytes stay in place.
        final byte[] read = new byte[buffer.getInt()];
        buffer.get(read);
        this.bytes = read;
    }

    public void store(final ByteBuffer buffer) {
        buffer.putInt(this.bytes.length);
        buffer.put(this.bytes);
    }

    public int getSerializedSize() {
        // Four bytes for the count, then the data: ten bytes take 14.
        return 4 + this.bytes.length;
    }

    public void fromBuffer(final ByteBuffer buffer) {
        this.load(buffer);
    }

    public void toBuffer(final ByteBuffer buffer) {
        this.store(buffer);
    }

    public int serializedSize() {
        return this.getSerializedSize();
    }

    public void readFrom(final ByteBuffer buffer) {
        this.load(buffer);
    }

    public void writeTo(final ByteBuffer buffer) {
        this.store(buffer);
    }

    public int getSize() {
        return this.getSerializedSize();
    }
}
