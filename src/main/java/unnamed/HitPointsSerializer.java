package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of a HitPointsData: its hit points as an int.
 */
final class HitPointsSerializer extends PartBufferCodec {
	final HitPointsData owner;

	HitPointsSerializer(final HitPointsData owner) {
		this.owner = owner;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		buffer.putInt(this.owner.hitPoints);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		// The version is not read: every version is one int.
		this.owner.hitPoints = buffer.getInt();
	}

	@Override
	public int serializedSize() {
		// Four bytes, the one int that write puts.
		return 4;
	}
}
