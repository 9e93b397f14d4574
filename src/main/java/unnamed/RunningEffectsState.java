package unnamed;

import java.nio.ByteBuffer;

/**
 * The running effects of a character as they travel (RunningEffectsMessage): one block of bytes,
 * the serialized effects, which the character's effect list loads (see RunningEffectsSync, which
 * hands such a block, its data, to the character).
 * <p>
 * No file gives the layout; it is taken to be the block's length as an int, then its bytes
 * (a guess). A null block is written as length 0 and a length 0 reads back as null.
 */
public class RunningEffectsState implements BufferDecoder {

	public byte[] data = null;

	@Override
	public boolean writeTo(final ByteBuffer buffer) {
		if (this.data == null) {
			// A buffer without room throws BufferOverflowException here and below.
			buffer.putInt(0);
			return true;
		}
		buffer.putInt(this.data.length);
		buffer.put(this.data);
		return true;
	}

	@Override
	public boolean readFrom(final ByteBuffer buffer) {
		// Fewer than 4 bytes fails before anything is read.
		if (buffer.remaining() < 4) {
			return false;
		}
		final int length = buffer.getInt();
		// A bad length fails after its 4 bytes were consumed, so the buffer's position has moved
		// on.
		if (length < 0 || length > buffer.remaining()) {
			return false;
		}
		// An empty block and a missing one read back the same, as null.
		if (length == 0) {
			this.data = null;
			return true;
		}
		this.data = new byte[length];
		buffer.get(this.data);
		return true;
	}

	@Override
	public void clear() {
		this.data = null;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		return this.readFrom(buffer);
	}

	@Override
	public int getSerializedSize() {
		// A 10-byte block takes 14 bytes.
		return 4 + (this.data == null ? 0 : this.data.length);
	}

	@Override
	public void appendTo(final StringBuilder text, final String indent) {
		text.append(indent).append("data=(").append(this.data == null ? 0 : this.data.length).append(" bytes)\n");
	}
}
