package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of an IdRecord: its id as a long.
 */
final class RecordCodec extends PartBufferCodec {
	final IdRecord owner;

	RecordCodec(final IdRecord owner) {
		this.owner = owner;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		buffer.putLong(this.owner.id);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		this.owner.id = buffer.getLong();
	}

	@Override
	public int serializedSize() {
		// Must equal the bytes write puts, one long, or every later part is misaligned.
		return IdRecord.SIZE;
	}
}
