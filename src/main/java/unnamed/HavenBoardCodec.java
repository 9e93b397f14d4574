package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of a haven-world building board's data (HavenBoardTask): its start time, a long.
 */
final class HavenBoardCodec extends PartBufferCodec {
	final HavenBoardTask owner;

	HavenBoardCodec(final HavenBoardTask owner) {
		this.owner = owner;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		buffer.putLong(this.owner.startTime);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		// The layout is the same in every version, so version is not read.
		this.owner.startTime = buffer.getLong();
	}

	@Override
	public int serializedSize() {
		// Must match the single putLong in write; change the two together.
		return 8;
	}
}
