package unnamed;

/**
 * A two-byte unsigned value as ZIP headers store it (little-endian): header ids and lengths of
 * the extra fields. Equal values are equal keys.
 */
public final class BitCodec implements Cloneable {
    private final int value;

    public BitCodec(final int value) {
        this.value = value;
    }

    public BitCodec(final byte[] bytes, final int offset) {
        this(readUnsignedShort(bytes, offset));
    }

    public int getValue() {
        return this.value;
    }

    public byte[] getBytes() {
        return getBytes(this.value);
    }

    /**
     * The two bytes of the value, low byte first.
     */
    public static byte[] getBytes(final int value) {
        return new byte[] {(byte) (value & 0xFF), (byte) ((value >> 8) & 0xFF)};
    }

    /**
     * The unsigned two-byte value stored at offset.
     */
    public static int readUnsignedShort(final byte[] bytes, final int offset) {
        return ((bytes[offset + 1] << 8) & 0xFF00) | (bytes[offset] & 0xFF);
    }

    /**
     * Same as readUnsignedShort.
     */
    public static int readInt(final byte[] bytes, final int offset) {
        return readUnsignedShort(bytes, offset);
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof BitCodec && ((BitCodec) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public Object clone() {
        return new BitCodec(this.value);
    }

    @Override
    public String toString() {
        return "BitCodec value: " + this.value;
    }
}
