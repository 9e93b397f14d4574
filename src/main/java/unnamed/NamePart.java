package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The character's name: a short byte count, then the name in UTF-8.
 */
public class NamePart extends DefaultRendererBase implements BufferDecoder {
	public String name = "";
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
		final byte[] bytes = this.name.getBytes(StandardCharsets.UTF_8);
		// read treats these two bytes as unsigned, so lengths run from 0 to 65535.
		buffer.putShort((short) bytes.length);
		buffer.put(bytes);
		return true;
	}

	/**
	 * Takes the fields back from the buffer, in the order write puts them.
	 */
	@Override
	public boolean read(final ByteBuffer buffer) {
		// The mask keeps lengths from 32768 to 65535 from turning negative.
		final byte[] bytes = new byte[buffer.getShort() & 0xFFFF];
		buffer.get(bytes);
		this.name = new String(bytes, StandardCharsets.UTF_8);
		return true;
	}

	@Override
	public void clear() {
		// The name is reset to "" rather than null, so write and size can still encode it.
		this.name = "";
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// Every version uses the same layout.
		return this.read(buffer);
	}

	@Override
	public int size() {
		// The count is of UTF-8 bytes, not chars. Example: "é" takes 2 bytes, so size is 4.
		return 2 + this.name.getBytes(StandardCharsets.UTF_8).length;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		this.appendTo(sb, "");
		return sb.toString();
	}

	public final void appendTo(final StringBuilder sb, final String prefix) {
		sb.append(prefix).append("name=").append(this.name).append('\n');
	}
}
