package unnamed;

/**
 * A record of stored data: its id and either its text (a dialog line) or a short index.
 */
public class BaseRecord {
	protected int id;
	protected String text;
	/**
	 * Zero for a record made with text, while the text stays null for one made with an index.
	 */
	protected short uniqueIndex;

	public BaseRecord() {
	}

	public BaseRecord(final int id, final String text) {
		this.id = id;
		this.text = text;
	}

	public BaseRecord(final int id, final short uniqueIndex) {
		this.id = id;
		this.uniqueIndex = uniqueIndex;
	}

	/** Reads the record from stored binary data: the int id, then the text. */
	public void read(final BinaryReader reader) {
		// The index is not read, so a record read this way keeps the index it already had.
		this.id = reader.getInt();
		this.text = reader.readString();
	}

	public int getId() {
		return this.id;
	}

	public String getText() {
		return this.text;
	}

	public short getUniqueIndex() {
		return this.uniqueIndex;
	}

	@Override
	public String toString() {
		return "BaseRecord{id=" + this.id + ", text=" + this.text + ", index=" + this.uniqueIndex + '}';
	}
}
