package unnamed;

import java.nio.ByteBuffer;

/**
 * The fight the character is in: its id, -1 when it fights nowhere. No file gives the part's layout; the id is written as an int.
 */
public class FightPart extends DefaultRendererBase implements BufferDecoder {
	/**
	 * -1 is the value for no fight, which clear restores; FightManager.getCurrentFightId uses the
	 * same value.
	 */
	public int currentFightId = -1;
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
		// The write is always 4 bytes, matching size(). A layout change must change write, read
		// and size together.
		buffer.putInt(this.currentFightId);
		return true;
	}

	/**
	 * Takes the fields back from the buffer, in the order write puts them.
	 */
	@Override
	public boolean read(final ByteBuffer buffer) {
		// With fewer than 4 bytes left, getInt throws BufferUnderflowException instead of this
		// method returning false.
		this.currentFightId = buffer.getInt();
		return true;
	}

	@Override
	public void clear() {
		this.currentFightId = -1;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// Every version uses the same layout.
		return this.read(buffer);
	}

	@Override
	public int size() {
		return 4;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		this.appendTo(sb, "");
		return sb.toString();
	}

	public final void appendTo(final StringBuilder sb, final String prefix) {
		sb.append(prefix).append("currentFightId=").append(this.currentFightId).append('\n');
	}
}
