package unnamed;

import java.util.Arrays;

/**
 * Growable byte buffer: values are appended big-endian, and toArray gives exactly what was
 * written. The put and write methods are the same operations under two names.
 */
public class ByteArrayBuilder {
    private byte[] buffer = new byte[64];
    private int size;

    /**
     * Grows to at least double, or straight to the needed size when one write needs more. With 64
     * bytes full, adding 100 gives max(128, 164) = 164.
     */
    private void ensure(final int extra) {
        if (this.size + extra > this.buffer.length) {
            this.buffer = Arrays.copyOf(this.buffer, Math.max(this.buffer.length * 2, this.size + extra));
        }
    }

    public ByteArrayBuilder put(final byte value) {
        ensure(1);
        this.buffer[this.size++] = value;
        return this;
    }

    public ByteArrayBuilder put(final byte[] values) {
        ensure(values.length);
        System.arraycopy(values, 0, this.buffer, this.size, values.length);
        this.size += values.length;
        return this;
    }

    public ByteArrayBuilder putByte(final byte value) {
        return put(value);
    }

    public ByteArrayBuilder putBytes(final byte[] values) {
        return put(values);
    }

    public ByteArrayBuilder putByteArray(final byte[] values) {
        return put(values);
    }

    /**
     * High byte first: 0x1234 is written as 0x12, then 0x34.
     */
    public ByteArrayBuilder putShort(final short value) {
        ensure(2);
        this.buffer[this.size++] = (byte)(value >> 8);
        this.buffer[this.size++] = (byte)value;
        return this;
    }

    public ByteArrayBuilder putInt(final int value) {
        ensure(4);
        // Shifts of 24, 16, 8 and 0 put the high byte first. Each cast keeps the low eight bits of
        // the shifted value.
        for (int shift = 24; shift >= 0; shift -= 8) {
            this.buffer[this.size++] = (byte)(value >> shift);
        }
        return this;
    }

    public ByteArrayBuilder putLong(final long value) {
        ensure(8);
        // Same order over eight bytes, with shifts from 56 down to 0.
        for (int shift = 56; shift >= 0; shift -= 8) {
            this.buffer[this.size++] = (byte)(value >> shift);
        }
        return this;
    }

    public ByteArrayBuilder write(final byte[] values) {
        return put(values);
    }

    public ByteArrayBuilder writeByte(final byte value) {
        return put(value);
    }

    public ByteArrayBuilder writeBytes(final byte[] values) {
        return put(values);
    }

    public ByteArrayBuilder writeShort(final short value) {
        return putShort(value);
    }

    public ByteArrayBuilder writeLong(final long value) {
        return putLong(value);
    }

    /**
     * Appends what the other writer holds.
     */
    public ByteArrayBuilder append(final ByteArrayBuilder other) {
        // Only the first size bytes of the other buffer are copied, not its spare capacity.
        ensure(other.size);
        System.arraycopy(other.buffer, 0, this.buffer, this.size, other.size);
        this.size += other.size;
        return this;
    }

    public byte[] toArray() {
        // Returns a trimmed copy, so later writes do not change an array already returned.
        return Arrays.copyOf(this.buffer, this.size);
    }
}
