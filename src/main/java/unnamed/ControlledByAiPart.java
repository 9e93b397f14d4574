package unnamed;

import java.nio.ByteBuffer;

/**
 * Whether the AI controls the character, as one byte (1 yes, 0 no); the handlers in listeners are told of it as the other parts' handlers are.
 */
public class ControlledByAiPart extends DefaultRendererBase implements BufferDecoder {
	public boolean value = false;
	private final java.util.ArrayList<CharacterPartHandler> listeners = new java.util.ArrayList<>();

	/** Handlers that copy the value to and from the character. */
	public java.util.ArrayList<CharacterPartHandler> getListeners() {
		return this.listeners;
	}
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
		// The value goes out as exactly one byte, which size reports.
		buffer.put(this.value ? (byte) 1 : (byte) 0);
		return true;
	}

	/**
	 * Takes the fields back from the buffer, in the order write puts them.
	 */
	@Override
	public boolean read(final ByteBuffer buffer) {
		// Only a byte of 1 reads as true, so any other byte gives false.
		this.value = buffer.get() == 1;
		return true;
	}

	@Override
	public void clear() {
		this.value = false;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// Every version uses the same layout.
		return this.read(buffer);
	}

	@Override
	public int size() {
		return 1;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		this.appendTo(sb, "");
		return sb.toString();
	}

	public final void appendTo(final StringBuilder sb, final String prefix) {
		// The output is one line per field, each started by the prefix, for example "value=true".
		sb.append(prefix).append("value=").append(this.value).append('\n');
	}
}
