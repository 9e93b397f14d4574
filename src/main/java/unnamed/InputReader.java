package unnamed;

/**
 * The instruction stream of a sprite definition: a run of small codes read one at a time from a
 * position set by begin. Streams whose codes all fit in a byte are kept as bytes.
 *
 * Stored as an int count, a byte flag (1: int codes, 0: byte codes), then the codes.
 */
public abstract class InputReader {
    protected int position;

    /** The next code. */
    public abstract int read();

    /** Moves to the given code. */
    public final void begin(final int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }

    public static InputReader of(final ByteReader reader) {
        final int count = reader.readInt();
        // Any nonzero flag byte means int codes.
        final boolean wide = reader.readByte() != 0;
        if (wide) {
            return new IntArrayInputStream(reader.readInts(count));
        }
        // One byte per code after a 5-byte header (int count, flag): count 10 reads 10 bytes.
        return new ByteArrayStream(reader.readBytes(count));
    }

    /**
     * create and from do exactly what of does.
     */
    public static InputReader create(final ByteReader reader) {
        return of(reader);
    }

    public static InputReader from(final ByteReader reader) {
        return of(reader);
    }
}
