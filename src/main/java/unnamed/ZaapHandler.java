package unnamed;

import java.nio.ByteBuffer;

/**
 * The data of a {@link ZaapOutSpell}: the id of the zaap's own map (one long), which sets the
 * local price of its trips. No file shows the machine's data; this is the plainest reading of the
 * field the machine compares with, and nothing else of it is read.
 */
final class ZaapHandler extends PartBufferCodec {

	final ZaapOutSpell owner;

	ZaapHandler(final ZaapOutSpell owner) {
		this.owner = owner;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		// Eight bytes; serializedSize must stay 8 to match. read ignores the version, so all
		// versions share this layout.
		buffer.putLong(this.owner.zaapMapId);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		this.owner.zaapMapId = buffer.getLong();
	}

	@Override
	public int serializedSize() {
		return 8;
	}
}
