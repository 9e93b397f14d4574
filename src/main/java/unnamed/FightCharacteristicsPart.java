package unnamed;

import java.nio.ByteBuffer;

/**
 * The characteristics the character fights with, kept as the bytes the server sends them in: an int byte count, then the bytes. No file gives their inner layout.
 */
public class FightCharacteristicsPart extends DefaultRendererBase implements BufferDecoder {
	/**
	 * Starts empty, never null, so size and toString work before any read.
	 */
	public byte[] characteristics = new byte[0];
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
		buffer.putInt(this.characteristics.length);
		buffer.put(this.characteristics);
		return true;
	}

	/**
	 * Takes the fields back from the buffer, in the order write puts them.
	 */
	@Override
	public boolean read(final ByteBuffer buffer) {
		// The length comes from the buffer. A negative count throws NegativeArraySizeException,
		// and too few remaining bytes throws BufferUnderflowException.
		this.characteristics = new byte[buffer.getInt()];
		buffer.get(this.characteristics);
		return true;
	}

	@Override
	public void clear() {
		// Goes back to an empty array rather than null, which matches the initial state.
		this.characteristics = new byte[0];
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// Every version uses the same layout.
		return this.read(buffer);
	}

	@Override
	public int size() {
		// 4 is the int length prefix. For example, 10 bytes of characteristics give a size of 14.
		return 4 + this.characteristics.length;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		this.appendTo(sb, "");
		return sb.toString();
	}

	public final void appendTo(final StringBuilder sb, final String prefix) {
		// Shows only the byte count, never the bytes themselves.
		sb.append(prefix).append("characteristics=").append(this.characteristics.length).append(" octets").append('\n');
	}
}
