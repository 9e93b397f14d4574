/*
 * Fixed-size message of one long lawId: read and write each move exactly SIZE bytes, decode
 * ignores the version and delegates to read, and clear resets the id to zero.
 */
package unnamed;

import java.nio.ByteBuffer;

public class LawIdMessage implements BufferDecoder {
	public long lawId = 0;
	public static final int SIZE = 8;

	public boolean write(final ByteBuffer bb) {
		bb.putLong(lawId);

		return true;
	}

	public boolean read(final ByteBuffer bb) {
		lawId = bb.getLong();

		return true;
	}

	public void clear() {
		lawId = 0L;
	}

	public boolean decode(ByteBuffer buffer, int version) {
		return this.read(buffer);
	}

	public int getSize() {
		return SIZE;
	}

	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		appendFields(sb, "");
		return sb.toString();
	}

	public final void appendFields(final StringBuilder sb, final String indent) {
		// Emits indent, the label and value, then a newline; for example lawId 42 with no indent
		// gives "lawId=42" and a line break.
		sb.append(indent).append("lawId=").append(lawId).append('\n');
	}
}
