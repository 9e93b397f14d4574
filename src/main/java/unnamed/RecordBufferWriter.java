package unnamed;

import java.nio.ByteBuffer;

/**
 * Writes each entry it is given into a buffer: the int key, then the short value.
 */
class RecordBufferWriter implements ShortVisitor {
	private final RecordSerializer owner;
	private final ByteBuffer buffer;

	RecordBufferWriter(final RecordSerializer owner, final ByteBuffer buffer) {
		this.owner = owner;
		this.buffer = buffer;
	}

	@Override
	public boolean visit(final int key, final short value) {
		// Each entry takes six bytes: four for the key, two for the value.
		this.buffer.putInt(key);
		this.buffer.putShort(value);
		// Returning true keeps the visit going over every entry.
		return true;
	}
}
