package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the values a {@link DataWriter} wrote, in the same order. Numbers are little-endian
 * unless {@link #setOrder} says otherwise; a string is an int byte length (-1 for null) followed
 * by UTF-8 bytes. Booleans and flags are single bits packed into bytes, low bit first: any other
 * read drops the rest of the current bit byte, as the writer aligns before any other value.
 * Reading past the end throws {@link java.nio.BufferUnderflowException}.
 */
public class ByteReader {
    private final ByteBuffer buffer;
    private int bits;
    private int bitCount;

    public ByteReader(final ByteBuffer buffer) {
        this.buffer = buffer;
        // This sets the order on the caller's buffer too.
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * The array is wrapped, not copied, so later writes to it show through.
     */
    public ByteReader(final byte[] data) {
        this(ByteBuffer.wrap(data));
    }

    public static ByteReader wrap(final byte[] data) {
        return new ByteReader(data);
    }

    public static ByteReader of(final byte[] data) {
        return new ByteReader(data);
    }

    public static ByteReader fromBytes(final byte[] data) {
        return new ByteReader(data);
    }

    public void setOrder(final ByteOrder order) {
        this.buffer.order(order);
    }

    public int available() {
        return this.buffer.remaining();
    }

    public int position() {
        return this.buffer.position();
    }

    private void align() {
        // The bit byte was already taken from the buffer, so any unread bits in it are lost.
        this.bitCount = 0;
    }

    public boolean readFlag() {
        if (this.bitCount == 0) {
            // A byte is fetched only once all 8 of its bits are used. E.g. 0x05 reads true, false,
            // true, then five false.
            this.bits = this.buffer.get() & 0xFF;
            this.bitCount = 8;
        }
        final boolean flag = (this.bits & 1) != 0;
        this.bits >>>= 1;
        --this.bitCount;
        return flag;
    }

    public boolean readBoolean() {
        // One bit, so consecutive booleans share a byte.
        return this.readFlag();
    }

    public byte readByte() {
        this.align();
        return this.buffer.get();
    }

    public short readUnsignedByte() {
        // E.g. byte -1 reads as 255.
        return (short) (this.readByte() & 0xFF);
    }

    public short readShort() {
        this.align();
        return this.buffer.getShort();
    }

    public int readUnsignedShort() {
        // E.g. -2 reads as 65534.
        return this.readShort() & 0xFFFF;
    }

    public int readInt() {
        this.align();
        return this.buffer.getInt();
    }

    public long readLong() {
        this.align();
        return this.buffer.getLong();
    }

    public float readFloat() {
        this.align();
        return this.buffer.getFloat();
    }

    public byte[] readBytes(final int count) {
        this.align();
        final byte[] data = new byte[count];
        this.buffer.get(data);
        return data;
    }

    /**
     * Reads up to length bytes into buffer from offset; returns how many were read, 0 at the end.
     */
    public int readBytes(final byte[] data, final int offset, final int length) {
        this.align();
        // Clamped to what remains, so at the end it returns 0 rather than throwing, and it may
        // return fewer than length.
        final int count = Math.min(length, this.buffer.remaining());
        this.buffer.get(data, offset, count);
        return count;
    }

    public short[] readShorts(final int count) {
        final short[] values = new short[count];
        for (int i = 0; i < count; ++i) {
            // Each readShort aligns, which only matters before the first one.
            values[i] = this.readShort();
        }
        return values;
    }

    public int[] readInts(final int count) {
        final int[] values = new int[count];
        for (int i = 0; i < count; ++i) {
            values[i] = this.readInt();
        }
        return values;
    }

    public float[] readFloatArray(final int count) {
        final float[] values = new float[count];
        for (int i = 0; i < count; ++i) {
            values[i] = this.readFloat();
        }
        return values;
    }

    public String readString() {
        final int length = this.readInt();
        // Any negative length, not only -1, reads as null.
        if (length < 0) {
            return null;
        }
        return new String(this.readBytes(length), StandardCharsets.UTF_8);
    }

    public void skip(final int count) {
        this.align();
        // ByteBuffer.position throws IllegalArgumentException past the limit, rather than
        // BufferUnderflowException.
        this.buffer.position(this.buffer.position() + count);
    }

    public void skipBytes(final int count) {
        this.skip(count);
    }

    public void close() {
        this.align();
        // Moves to the limit, so available() is 0 afterwards.
        this.buffer.position(this.buffer.limit());
    }
}
