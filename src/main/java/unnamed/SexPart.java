package unnamed;

import java.nio.ByteBuffer;

/**
 * The character's sex as one byte.
 */
public class SexPart extends DefaultRendererBase implements BufferDecoder {
	/**
	 * One signed byte; 0 is also the value clear restores.
	 */
	public byte sex = 0;
	private final PartBufferCodec serializer = new PartCodec(this);

	@Override
	public PartBufferCodec getPlaceholder() {
		return this.serializer;
	}

	/**
	 * Puts the fields into the buffer, as CharacterSerializer writes its parts.
	 */
	@Override
	public boolean write(final ByteBuffer buffer) {
		buffer.put(this.sex);
		return true;
	}

	/**
	 * Takes the fields back from the buffer, in the order write puts them.
	 */
	@Override
	public boolean read(final ByteBuffer buffer) {
		// Any byte is taken as is; the value is not range-checked.
		this.sex = buffer.get();
		return true;
	}

	@Override
	public void clear() {
		this.sex = 0;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// Every version uses the same layout.
		return this.read(buffer);
	}

	@Override
	public int size() {
		// Must match write, which puts exactly one byte.
		return 1;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		this.appendTo(sb, "");
		return sb.toString();
	}

	public final void appendTo(final StringBuilder sb, final String prefix) {
		sb.append(prefix).append("sex=").append(this.sex).append('\n');
	}
}
