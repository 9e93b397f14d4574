package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of a LocksMessage: its lock list as the message itself puts it into a buffer (its read)
 * and takes it out (its decode, by version).
 */
final class LocksCodec extends PartBufferCodec {

	final LocksMessage owner;

	LocksCodec(final LocksMessage owner) {
		this.owner = owner;
	}

	/**
	 * The owner's read fills the buffer and decode empties it; the size reported is the owner's
	 * size().
	 */
	@Override
	public void write(final ByteBuffer buffer) {
		this.owner.read(buffer);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		this.owner.decode(buffer, version);
	}

	@Override
	public int serializedSize() {
		return this.owner.size();
	}
}
