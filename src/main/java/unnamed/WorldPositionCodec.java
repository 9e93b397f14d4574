package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of a WorldPosition: x and y as ints, then z and instanceId as shorts (12 bytes).
 */
final class WorldPositionCodec extends PartBufferCodec {
	private final WorldPosition owner;

	WorldPositionCodec(final WorldPosition owner) {
		this.owner = owner;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		// Must match the order read uses: x, y, z, instanceId. That is 4+4+2+2 = 12 bytes, the
		// size serializedSize reports.
		buffer.putInt(this.owner.x);
		buffer.putInt(this.owner.y);
		buffer.putShort(this.owner.z);
		buffer.putShort(this.owner.instanceId);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		// The version is ignored; every version reads the same layout.
		this.owner.x = buffer.getInt();
		this.owner.y = buffer.getInt();
		this.owner.z = buffer.getShort();
		this.owner.instanceId = buffer.getShort();
	}

	@Override
	public int serializedSize() {
		return WorldPosition.SIZE;
	}
}
