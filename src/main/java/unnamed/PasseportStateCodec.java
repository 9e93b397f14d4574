package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of a PasseportState: its active flag as one byte (1 when active).
 */
final class PasseportStateCodec extends PartBufferCodec {
	final PasseportState owner;

	PasseportStateCodec(final PasseportState owner) {
		this.owner = owner;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		buffer.put(this.owner.passeportActive ? (byte)1 : (byte)0);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		// Any byte other than 1 reads as inactive.
		this.owner.passeportActive = buffer.get() == 1;
	}

	@Override
	public int serializedSize() {
		// The single byte that write puts.
		return 1;
	}
}
