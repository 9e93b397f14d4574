package unnamed;

import java.nio.ByteBuffer;

/**
 * The polymorphic element of type 8: it carries no payload of its own.
 */
public class TypeEightElement extends PolymorphicElement implements BufferDecoder {
	public static final byte TYPE_ID = 8;

	@Override
	public byte getTypeId() {
		return TYPE_ID;
	}

	@Override
	public boolean write(final ByteBuffer buffer) {
		// Writes and reads nothing: the element is its type id alone, so size is 0 and clear has
		// nothing to reset.
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		return true;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// The version is ignored: every version reads the same (empty) body.
		return read(buffer);
	}

	@Override
	public int size() {
		return 0;
	}

	@Override
	public void clear() {
	}

	@Override
	public void appendTo(final StringBuilder builder, final String indent) {
		builder.append(indent).append("type=").append(TYPE_ID).append('\n');
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		appendTo(builder, "");
		return builder.toString();
	}
}
