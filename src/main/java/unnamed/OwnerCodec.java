package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of an OwnerRecord: its type byte, then its owner id as a long (9 bytes).
 */
final class OwnerCodec extends PartBufferCodec {
	final OwnerRecord owner;

	OwnerCodec(final OwnerRecord owner) {
		this.owner = owner;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		// The order is the type byte, then the id; read must take them in the same order.
		buffer.put(this.owner.type);
		buffer.putLong(this.owner.ownerId);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		this.owner.type = buffer.get();
		// The version is not used: every version has this same layout.
		this.owner.ownerId = buffer.getLong();
	}

	@Override
	public int serializedSize() {
		// The size is 1 byte for the type plus 8 for the long. It must stay equal to what write
		// puts.
		return 9;
	}
}
