package unnamed;

/**
 * The pixel-format block of a {@link DdsSurfaceHeader}: eight ints read right after the record's
 * eleven skipped slot ints.
 * <p>
 * {@code DdsSurfaceHeader} is laid out as a 124-byte DDS surface header ({@code SIZE_LIMIT} = 124,
 * a zero mip count read as 1, eleven reserved ints). In that layout the block after the reserved
 * ints is the pixel format (size, flags, four-cc, bits per pixel, red, green, blue and alpha masks),
 * as JOGL's {@code DDSImage.Header} reads it. The field meanings come from that public format, not
 * from a file of this project.
 */
public class RecordHeader {
	/** Size of the block in bytes (32 in a well-formed record). */
	public int size;

	/**
	 * Says which of the later fields hold meaningful values.
	 */
	public int flags;

	/** Four-character compression code, packed little end first. */
	public int fourCC;

	/**
	 * Bits per pixel; the four masks below apply only to an uncompressed RGB format.
	 */
	public int bitCount;

	public int redMask;

	public int greenMask;

	public int blueMask;

	public int alphaMask;

	/**
	 * Reads the eight ints in stream order.
	 */
	public void read(final DataInput in) {
		// Each field takes the next int, so reordering these reads mislabels every field after it.
		size = in.readInt();
		flags = in.readInt();
		fourCC = in.readInt();
		bitCount = in.readInt();
		redMask = in.readInt();
		greenMask = in.readInt();
		blueMask = in.readInt();
		alphaMask = in.readInt();
	}
}
