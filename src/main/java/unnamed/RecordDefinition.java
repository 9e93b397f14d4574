/*
 * Record type definition read from a BinaryReader, with an interned label and an array of child
 * RecordBase entries.
 */
package unnamed;

public class RecordDefinition
{
	protected int typeId;
	protected short level;
	protected String label;
	protected RecordBase[] children;

	public int getId() {
		return this.typeId;
	}

	public short getLevel() {
		return this.level;
	}

	public String getLabel() {
		return this.label;
	}

	public RecordBase[] getChildren() {
		return this.children;
	}

	public void readFrom(final BinaryReader reader) {
		this.typeId = reader.getInt();
		this.level = reader.getShort();
		this.label = reader.readString().intern();
		// The three fields are read in declared order, followed by a count and that many children
		// that each read themselves. A count of 0 gives an empty array.
		final int length = reader.getInt();
		this.children = new RecordBase[length];
		for (int i = 0; i < length; ++i) {
			this.children[i] = new RecordBase();
			this.children[i].read(reader);
		}
	}
}
