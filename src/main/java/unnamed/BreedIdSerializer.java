package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of a BreedIdData: its breed id as a short.
 */
final class BreedIdSerializer extends PartBufferCodec {
	final BreedIdData owner;

	BreedIdSerializer(final BreedIdData owner) {
		this.owner = owner;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		buffer.putShort(this.owner.breedId);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		// The version is not read; every version holds the same single short.
		this.owner.breedId = buffer.getShort();
	}

	@Override
	public int serializedSize() {
		// Two bytes, the size of the short that write puts.
		return 2;
	}
}
