package unnamed;

import java.nio.ByteBuffer;

/**
 * Envelope around a single TargetInfo; every operation forwards to it.
 */
public class TargetInfoMessage implements BufferDecoder {

	/**
	 * Final and created with the message, so target is never null and clear resets it in place.
	 */
	public final TargetInfo target = new TargetInfo();

	@Override
	public boolean write(ByteBuffer buffer) {
		// Fails as soon as the target cannot be written, and the result is passed on unchanged.
		if (!target.write(buffer)) {
			return false;
		}
		return (true);
	}

	@Override
	public boolean read(ByteBuffer buffer) {
		// A failed read is passed on; the buffer position stays as TargetInfo.read left it.
		if (!target.read(buffer)) {
			return false;
		}
		return (true);
	}

	@Override
	public void clear() {
		target.clear();
	}

	@Override
	public boolean decode(ByteBuffer buffer, int read) {
		// The read count is ignored; decoding is just a read from the buffer's position.
		return read(buffer);
	}

	@Override
	public int size() {
		// Size is that of the target alone, with no header of its own.
		int size = 0;
		size += target.size();
		return size;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		appendTo(sb, "");
		return sb.toString();
	}

	public final void appendTo(StringBuilder sb, String indent) {
		// The label line comes first, with the target's fields indented two spaces more beneath
		// it.
		sb.append(indent + "target=...\n");
		target.appendTo(sb, indent + "  ");
	}
}
