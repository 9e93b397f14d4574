package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Writes values in the layout {@link ByteReader} reads: little-endian numbers, strings as an int
 * byte length (-1 for null) then UTF-8 bytes, booleans and flags as bits packed low bit first. The
 * pending bits are written as one byte before any other value, or by the align calls. Given an
 * output stream, the data goes to it on close.
 */
public class DataWriter {
    /**
     * This starts at 256 bytes and grows by ensure as values are written.
     */
    private byte[] data = new byte[256];
    private int size;
    /**
     * The pending flags, low bit first. bitCount stays 0..7 between calls, because the eighth flag
     * writes the byte.
     */
    private int bits;
    private int bitCount;
    private final OutputStream output;
    /**
     * Eight bytes are enough for a long. It is little-endian, and cleared after each copy so that
     * every value starts at position 0.
     */
    private final ByteBuffer scratch = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

    public DataWriter() {
        this(null);
    }

    public DataWriter(final OutputStream output) {
        this.output = output;
    }

    private void ensure(final int count) {
        if (this.size + count > this.data.length) {
            // Capacity doubles, or grows to exactly what is needed if that is more. For example,
            // 200 bytes held plus 1000 written gives max(512, 1200) = 1200.
            this.data = Arrays.copyOf(this.data, Math.max(this.data.length * 2, this.size + count));
        }
    }

    private void put(final byte b) {
        this.ensure(1);
        this.data[this.size++] = b;
    }

    private void putScratch(final int count) {
        // Pending flags go out first, so their byte comes before the number in the stream.
        this.flushBits();
        this.ensure(count);
        System.arraycopy(this.scratch.array(), 0, this.data, this.size, count);
        this.size += count;
        this.scratch.clear();
    }

    /** Writes the pending flag bits as one byte; nothing when none are pending. */
    public void flushBits() {
        if (this.bitCount > 0) {
            this.put((byte) this.bits);
            this.bits = 0;
            this.bitCount = 0;
        }
    }

    public void flush() {
        this.flushBits();
    }

    public void flushFlags() {
        this.flushBits();
    }

    public void align() {
        this.flushBits();
    }

    public void alignToByte() {
        this.flushBits();
    }

    public void beginBlock() {
        this.flushBits();
    }

    public void beginSection() {
        this.flushBits();
    }

    public void writeFlag(final boolean flag) {
        if (flag) {
            // For example, flags true, false, true set bits 0 and 2, so the byte becomes 5 once
            // flushed.
            this.bits |= 1 << this.bitCount;
        }
        if (++this.bitCount == 8) {
            this.flushBits();
        }
    }

    public void writeBoolean(final boolean value) {
        this.writeFlag(value);
    }

    public void writeByte(final byte value) {
        this.flushBits();
        this.put(value);
    }

    public void writeShort(final short value) {
        this.scratch.putShort(value);
        this.putScratch(2);
    }

    public void writeInt(final int value) {
        this.scratch.putInt(value);
        this.putScratch(4);
    }

    public void writeLong(final long value) {
        this.scratch.putLong(value);
        this.putScratch(8);
    }

    public void writeFloat(final float value) {
        this.scratch.putFloat(value);
        this.putScratch(4);
    }

    public void writeBytes(final byte[] bytes) {
        this.flushBits();
        this.ensure(bytes.length);
        System.arraycopy(bytes, 0, this.data, this.size, bytes.length);
        this.size += bytes.length;
    }

    public void writeString(final String value) {
        if (value == null) {
            // -1 marks null. An empty string writes 0 and no bytes, so the two stay distinct.
            this.writeInt(-1);
            return;
        }
        final byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The length counts UTF-8 bytes, not chars; "é" writes 2.
        this.writeInt(bytes.length);
        this.writeBytes(bytes);
    }

    public int getSize() {
        // The pending flag byte is counted without being written.
        return this.size + (this.bitCount > 0 ? 1 : 0);
    }

    /** The bytes written so far, the pending bits included. */
    public byte[] getData() {
        // This flush ends the current flag byte, so flags written after getData start a new byte.
        this.flushBits();
        return Arrays.copyOf(this.data, this.size);
    }

    /** Sends the data to the output stream, if any, and closes it. */
    public void close() {
        // Without an output stream, close does nothing and the data stays in memory.
        if (this.output == null) {
            return;
        }
        try {
            this.output.write(this.getData());
            this.output.close();
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
