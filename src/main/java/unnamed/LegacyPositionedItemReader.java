package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a {@link PositionedItem} written before version 10036004 into a staging position and item,
 * and copies them into the target only when {@link #commit()} is called.
 * <p>
 * Like the legacy inventory entry reader, each old layout is the short position followed by the
 * item read for that version.
 */
final class LegacyPositionedItemReader {

	private short position;
	private final Query item;
	final PositionedItem target;

	LegacyPositionedItemReader(final PositionedItem target) {
		this.target = target;
		this.position = 0;
		this.item = new Query();
	}

	/**
	 * Copies the staged position and every field of the staged item into the target. Call it only
	 * after readVersioned answered true.
	 */
	public void commit() {
		this.target.position = this.position;
		final ByteBuffer copy = ByteBuffer.allocate(this.item.serializedSize());
		this.item.serialize(copy);
		copy.flip();
		this.target.item.unserialize(copy);
	}

	/**
	 * Versions 0 to 10036003 read the position, then the item for that version; any other version
	 * reads nothing and answers false.
	 */
	public boolean readVersioned(final ByteBuffer buffer, final int version) {
		if (version < 0 || version >= 10036004) {
			return false;
		}
		this.position = buffer.getShort();
		return this.item.decode(buffer, version);
	}
}
