package unnamed;

import java.nio.ByteBuffer;

/**
 * Codec of a ToggleShowComponent: its show flag as one byte (1 when shown).
 */
final class ToggleShowSerializer extends PartBufferCodec {
	final ToggleShowComponent owner;

	ToggleShowSerializer(final ToggleShowComponent owner) {
		this.owner = owner;
	}

	@Override
	public void write(final ByteBuffer buffer) {
		this.owner.write(buffer);
	}

	@Override
	public void read(final ByteBuffer buffer, final int version) {
		this.owner.decode(buffer, version);
	}

	@Override
	public int serializedSize() {
		// Must stay equal to the number of bytes the owner's write puts into the buffer.
		return 1;
	}
}
