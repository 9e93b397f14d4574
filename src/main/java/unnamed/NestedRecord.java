package unnamed;

import java.nio.ByteBuffer;

/**
 * The record that chunks written before version 10014 carried after their session id (read by
 * PacketStateMachine and dropped, as the current chunk, EmptyChunkParser, keeps nothing).
 * <p>
 * No file gives its fields: like the chunk that replaced it, it is taken to hold none (a guess),
 * so it reads and writes nothing and its size is 0.
 */
public class NestedRecord implements BufferDecoder {

	/**
	 * 0 bytes, so write and read leave the buffer's position where it was.
	 */
	public static final int SIZE = 0;

	@Override
	public boolean write(final ByteBuffer buffer) {
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		return true;
	}

	/** Every layout version reads the same (empty) record. */
	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		return this.read(buffer);
	}

	@Override
	public int size() {
		return SIZE;
	}

	/**
	 * Adds no text, whatever the indent.
	 */
	@Override
	public void appendTo(final StringBuilder text, final String indent) {
	}
}
