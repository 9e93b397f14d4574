package unnamed;

/**
 * Reads a Vorbis packet bit by bit, least significant bit of each byte first, as the Vorbis
 * format packs them.
 */
public class BitReader {

    private byte[] data;
    private int end;
    /** Position of the next bit, counted from the first bit of the buffer. */
    private long bitPos;

    public BitReader() {
        this.data = new byte[0];
    }

    /**
     * Reads {@code length} bytes of {@code data} from {@code offset} on.
     */
    public void setBuffer(final byte[] data, final int offset, final int length) {
        this.data = data;
        this.end = offset + length;
        this.bitPos = (long) offset * 8L;
    }

    private int bitsLeft() {
        return (int) Math.min(Integer.MAX_VALUE, (long) this.end * 8L - this.bitPos);
    }

    /**
     * The next bit, 0 or 1, or -1 when the packet is used up.
     */
    public int readBit() {
        if (this.bitsLeft() <= 0) {
            return -1;
        }
        final int bit = (this.data[(int) (this.bitPos >>> 3)] >>> (int) (this.bitPos & 7L)) & 1;
        ++this.bitPos;
        return bit;
    }

    /**
     * The next {@code count} bits (0 to 32) as an unsigned number, first bit lowest, without
     * moving on; -1 when fewer bits are left.
     */
    public int peekBits(final int count) {
        if (count > this.bitsLeft()) {
            return -1;
        }
        long value = 0L;
        long pos = this.bitPos;
        for (int i = 0; i < count; ++i, ++pos) {
            final int bit = (this.data[(int) (pos >>> 3)] >>> (int) (pos & 7L)) & 1;
            value |= (long) bit << i;
        }
        return (int) value;
    }

    public void skipBits(final int count) {
        this.bitPos += count;
    }

    /**
     * The next {@code count} bits (0 to 32) as a number, first bit lowest; the bits past the end
     * of the packet read as 0.
     */
    public int read(final int count) {
        long value = 0L;
        for (int i = 0; i < count; ++i) {
            final int bit = this.readBit();
            if (bit > 0) {
                value |= 1L << i;
            }
        }
        return (int) value;
    }

    /**
     * Reads {@code count} whole bytes into the start of {@code target}.
     */
    public void readBytes(final byte[] target, final int count) {
        for (int i = 0; i < count; ++i) {
            target[i] = (byte) this.read(8);
        }
    }
}
