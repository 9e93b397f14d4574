package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of a PartyIdMessage: its party id as a long.
 */
final class PartyIdSerializer extends PartBufferCodec {
	final PartyIdMessage owner;

	PartyIdSerializer(final PartyIdMessage owner) {
		this.owner = owner;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		buffer.putLong(this.owner.partyId);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		this.owner.partyId = buffer.getLong();
	}

	@Override
	public int serializedSize() {
		// The 8 bytes of the long that write puts; read ignores the version.
		return 8;
	}
}
