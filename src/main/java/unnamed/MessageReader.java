package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a MerchantItemMessage written before version 10036004 into a position and an item of its
 * own, and gives them to the message (copyTo) once the whole read has succeeded.
 * <p>
 * No file gives an older layout than the current one, so that layout (the position short, then
 * the ItemData record) is read for the versions 1 to 10036003 (a guess); any other version fails.
 */
final class MessageReader {

	final MerchantItemMessage owner;
	private short position;
	private final ItemData merchantItem = new ItemData();

	MessageReader(final MerchantItemMessage owner) {
		this.owner = owner;
	}

	public boolean readVersioned(final ByteBuffer buffer, final int version) {
		// Versions below 1 or from 10036004 on, and buffers with fewer than 2 bytes, are refused
		// before anything is read.
		if (version < 1 || version >= 10036004 || buffer.remaining() < 2) {
			return false;
		}
		this.position = buffer.getShort();
		// If the item read fails, nothing reaches the owner, since only copyTo writes to it.
		return this.merchantItem.read(buffer);
	}

	/** Copies what readVersioned read into the message's position and item. */
	public void copyTo() {
		this.owner.position = this.position;
		final ItemData target = this.owner.merchantItem;
		// The view id is copied by writing it into a buffer of its own size and reading it back
		// into the target's view id.
		final ByteBuffer record = ByteBuffer.allocate(this.merchantItem.viewId.size());
		this.merchantItem.viewId.write(record);
		// flip sets the limit to what was written and rewinds, so the read starts at the first
		// byte.
		record.flip();
		target.viewId.read(record);
		target.price = this.merchantItem.price;
		target.packLevel = this.merchantItem.packLevel;
	}
}
