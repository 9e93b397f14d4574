/*
 * Holds one int reference id, written and read as four bytes; decode ignores the version, and
 * every read or write reports success. clear resets it to zero, and toString prints it as one
 * line.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ReferenceIdData implements BufferDecoder {
	
	public int referenceId = 0;

	public static final int SIZE_BYTES = 4;

	@Override
	public boolean write(ByteBuffer buffer) {
		buffer.putInt(referenceId);
		return true;
	}

	@Override
	public boolean read(ByteBuffer buffer) {
		referenceId = buffer.getInt();
		return true;
	}

	@Override
	public void clear() {
		referenceId = 0;
	}

	@Override
	public boolean decode(ByteBuffer buffer, int version) {
		return read(buffer);
	}

	@Override
	public int getSize() {
		return SIZE_BYTES;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		appendTo(sb, "");
		return sb.toString();
	}

	public final void appendTo(StringBuilder stringBuilder, String tabs) {
		stringBuilder.append(tabs).append("referenceId=")
			.append(this.referenceId).append('\n');
	}
}
