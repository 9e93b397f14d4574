package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of an Equipment: its entry container, in the owner's own layout.
 */
final class DescriptorFactory extends PartBufferCodec {
	final Equipment owner;

	DescriptorFactory(final Equipment owner) {
		this.owner = owner;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		this.owner.write(buffer);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		// Reading, writing and sizing all go to the owner, so its write and size must match what
		// decode consumes.
		this.owner.decode(buffer, version);
	}

	@Override
	public int serializedSize() {
		return this.owner.size();
	}
}
