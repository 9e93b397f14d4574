package unnamed;

import java.nio.ByteBuffer;

/**
 * The content value of an element as the server sends it: one int.
 */
public class ContentDecoder implements BufferCodec {
	public int decodedContent;

	@Override
	public boolean write(final ByteBuffer buffer) {
		// Fails without writing anything, so the buffer's position stays where it was.
		if (buffer.remaining() < 4) {
			return false;
		}
		buffer.putInt(this.decodedContent);
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		if (buffer.remaining() < 4) {
			return false;
		}
		// The int is read in the buffer's own byte order.
		this.decodedContent = buffer.getInt();
		return true;
	}

	@Override
	public int size() {
		// Always 4 bytes, whatever the value.
		return 4;
	}

	@Override
	public void clear() {
		this.decodedContent = 0;
	}

	@Override
	public void appendTo(final StringBuilder builder, final String indent) {
		builder.append(indent).append("content=").append(this.decodedContent).append('\n');
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		appendTo(builder, "");
		return builder.toString();
	}
}
