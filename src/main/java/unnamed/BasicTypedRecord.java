package unnamed;

import java.nio.ByteBuffer;

/**
 * The typed record of type 0, the only type {@link TypedRecord2} knows. No file shows a field of
 * it: it is read as holding none (nothing after its type byte), which is a guess.
 */
public class BasicTypedRecord extends TypedRecord2 {

	public static final byte TYPE = 0;

	@Override
	public byte getType() {
		return TYPE;
	}

	@Override
	public boolean write(final ByteBuffer buffer) {
		// Nothing is written or read, and both report success, in line with size 0.
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		return true;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// The version is ignored: every version decodes the same empty body.
		return read(buffer);
	}

	@Override
	public int size() {
		return 0;
	}

	@Override
	public void appendDescription(final StringBuilder sb, final String indent) {
		sb.append(indent).append("type=").append(TYPE).append('\n');
	}
}
