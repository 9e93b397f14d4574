package unnamed;

/**
 * The capability block of a {@link DdsSurfaceHeader}: four ints read after its {@link RecordHeader}
 * and before its closing version int.
 * <p>
 * With the record read as a 124-byte DDS surface header (see {@link RecordHeader}), this block is
 * the four caps words, as JOGL's {@code DDSImage.Header} reads them; 7 + 11 + 8 + 4 + 1 ints make
 * the record's {@code SIZE_LIMIT} of 124 bytes. The field meanings come from that public format,
 * not from a file of this project.
 */
public class RecordFooter {
	public int caps1;

	public int caps2;

	public int caps3;

	public int caps4;

	/**
	 * Reads the four ints in stream order.
	 */
	public void read(final DataInput in) {
		// Call only after the header block has been read; the fields are filled in stream order,
		// caps1 first.
		caps1 = in.readInt();
		caps2 = in.readInt();
		caps3 = in.readInt();
		caps4 = in.readInt();
	}
}
