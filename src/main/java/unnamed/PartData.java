package unnamed;

/**
 * A part of a character as the server sends it: its type id, level, name, state and flags. Its
 * listeners (PartAttributeUpdater) push it to the character's view when it changes.
 * <p>
 * No file gives the fields' widths; they are taken as int type id, short level, byte state and
 * int flags (a guess).
 */
public class PartData {

	public int typeId;
	public short level;
	public String name;
	public byte state;
	public int flags;
	private final ChangeSupport changeSupport = new ChangeSupport();

	public ChangeSupport getChangeSupport() {
		return this.changeSupport;
	}

	/** Sets the part's fields and tells the listeners. */
	public void set(final int typeId, final short level, final String name, final byte state, final int flags) {
		// All five fields are set before the single fire, so listeners never see a half-updated
		// part; writing the public fields directly fires nothing.
		this.typeId = typeId;
		this.level = level;
		this.name = name;
		this.state = state;
		this.flags = flags;
		this.changeSupport.fireChanged();
	}
}
