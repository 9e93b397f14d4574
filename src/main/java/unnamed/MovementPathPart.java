package unnamed;

import java.nio.ByteBuffer;

/**
 * The path the character is walking, kept as the bytes the server sends it in: an int byte count, then the bytes (none when it stands still). No file gives the path's inner layout.
 */
public class MovementPathPart extends DefaultRendererBase implements BufferDecoder {
	/**
	 * Starts empty, and clear puts back an empty array rather than null, so write and size work
	 * after it.
	 */
	public byte[] encodedPath = new byte[0];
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
		// The count goes first so read knows how many bytes follow; the buffer needs size() bytes
		// left or put throws BufferOverflowException.
		buffer.putInt(this.encodedPath.length);
		buffer.put(this.encodedPath);
		return true;
	}

	/**
	 * Takes the fields back from the buffer, in the order write puts them.
	 */
	@Override
	public boolean read(final ByteBuffer buffer) {
		// The array is sized from the count before it is filled; with fewer bytes left than the
		// count, get throws BufferUnderflowException.
		this.encodedPath = new byte[buffer.getInt()];
		buffer.get(this.encodedPath);
		return true;
	}

	@Override
	public void clear() {
		this.encodedPath = new byte[0];
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// Every version uses the same layout.
		return this.read(buffer);
	}

	@Override
	public int size() {
		// Four bytes for the int count plus the bytes: a 10-byte path takes 14.
		return 4 + this.encodedPath.length;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		this.appendTo(sb, "");
		return sb.toString();
	}

	public final void appendTo(final StringBuilder sb, final String prefix) {
		// Only the byte count is printed, not the bytes.
		sb.append(prefix).append("encodedPath=").append(this.encodedPath.length).append(" octets").append('\n');
	}
}
