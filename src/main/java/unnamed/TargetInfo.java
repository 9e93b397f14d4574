package unnamed;

import java.nio.ByteBuffer;

/**
 * The target a TargetInfoMessage carries: the id of the targeted entity.
 * <p>
 * No file gives its layout; it is taken to be the target's id as one long (8 bytes), the plainest
 * reading of the message's name (a guess).
 */
public class TargetInfo implements BufferDecoder {

	public static final int SIZE = 8;

	public long targetId = 0L;

	@Override
	public boolean write(final ByteBuffer buffer) {
		// Unlike read, there is no room check: with fewer than 8 bytes left, putLong throws
		// BufferOverflowException.
		buffer.putLong(this.targetId);
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		// Checked first, so a short buffer returns false with its position unmoved, instead of
		// getLong throwing.
		if (buffer.remaining() < SIZE) {
			return false;
		}
		this.targetId = buffer.getLong();
		return true;
	}

	@Override
	public void clear() {
		this.targetId = 0L;
	}

	/** One layout for every version. */
	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		return this.read(buffer);
	}

	@Override
	public int size() {
		return SIZE;
	}

	@Override
	public void appendTo(final StringBuilder text, final String indent) {
		text.append(indent).append("targetId=").append(this.targetId).append('\n');
	}

	@Override
	public String toString() {
		final StringBuilder text = new StringBuilder();
		this.appendTo(text, "");
		return text.toString();
	}

	/** The targeted entity's id. */
	public long getId() {
		return this.targetId;
	}
}
