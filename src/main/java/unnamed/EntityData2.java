/*
 * Holds three int fields that are filled from a BinaryReader.
 */
package unnamed;

public class EntityData2 {
	protected int uid;
	protected int level;
	protected int flags;

	public int getUid() {
		return uid;
	}

	public int getLevel() {
		return level;
	}

	public int getFlags() {
		return flags;
	}

	/**
	 * Reads uid, then level, then flags, so the input must hold them in that order.
	 */
	public void readFrom(BinaryReader buffer) {
		this.uid = buffer.getInt();
		level = buffer.getInt();
		flags = buffer.getInt();
	}
}
