package unnamed;

public class DdsSurfaceHeader {
	public static final int SIZE_LIMIT = 124;

	public int m_size;

	public int height;

	public int x;

	public int y;

	public int flags;

	public int count;

	public int frameDelay;

	public int[] slots;

	public RecordHeader header;

	public RecordFooter footer;

	public int version;

	public DdsSurfaceHeader() {
		this.slots = new int[11];
		this.header = new RecordHeader();
		this.footer = new RecordFooter();
	}

	/**
	 * Fields are read in fixed order, so the order here must match the stream layout.
	 */
	public void read(final DataInput sr) {
		// These seven ints take 28 bytes.
		m_size = sr.readInt();
		height = sr.readInt();
		x = sr.readInt();
		y = sr.readInt();
		flags = sr.readInt();
		count = sr.readInt();

		frameDelay = sr.readInt();
		// A zero delay is stored as 1 so that later use never sees a zero delay.
		if( 0 == frameDelay ) {
			frameDelay = 1;
		}

		// Skips eleven four-byte ints without reading them; the slots array is left untouched.
		sr.setOffset(sr.getOffset() + 11 * 4);

		// The header starts 72 bytes after where read began: 28 bytes of ints plus the 44 skipped.
		// The footer and then the version follow in that order.
		header.read(sr);

		footer.read(sr);

		version = sr.readInt();
	}
}
