package unnamed;

import java.nio.ByteBuffer;

/**
 * One shortcut of a shortcut bar as ShortcutState stores it after its position: what kind of
 * shortcut it is, the unique id and the reference id of what it points to (the shortcut bars look
 * shortcuts up by reference id) and the id of the picture it shows.
 * <p>
 * No file gives the layout; it is taken to be, in this order, the kind (1 byte), the unique id
 * (long), the reference id (int) and the picture id (int): 17 bytes (a guess).
 */
public class ShortcutData implements BufferDecoder, SessionRequest {

	/**
	 * 1 + 8 + 4 + 4 = 17 bytes. read, write and size must agree on this order and these widths.
	 */
	public static final int SIZE = 1 + 8 + 4 + 4;

	public byte type = 0;
	public long targetUniqueId = 0L;
	public int targetReferenceId = 0;
	public int targetGfxId = 0;

	@Override
	public byte getType() {
		return this.type;
	}

	@Override
	public long getTargetUniqueId() {
		return this.targetUniqueId;
	}

	@Override
	public int getTargetReferenceId() {
		return this.targetReferenceId;
	}

	@Override
	public int getTargetGfxId() {
		return this.targetGfxId;
	}

	@Override
	public boolean write(final ByteBuffer buffer) {
		// There is no room check first. With fewer than 17 bytes left, ByteBuffer throws
		// BufferOverflowException after writing the fields that fit. Fields use the buffer's byte
		// order.
		buffer.put(this.type);
		buffer.putLong(this.targetUniqueId);
		buffer.putInt(this.targetReferenceId);
		buffer.putInt(this.targetGfxId);
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		// Checked once up front, so a short buffer returns false with the fields and the buffer
		// position unchanged.
		if (buffer.remaining() < SIZE) {
			return false;
		}
		this.type = buffer.get();
		this.targetUniqueId = buffer.getLong();
		this.targetReferenceId = buffer.getInt();
		this.targetGfxId = buffer.getInt();
		return true;
	}

	@Override
	public void clear() {
		// Back to the field initializers' values, so a cleared object writes 17 zero bytes.
		this.type = 0;
		this.targetUniqueId = 0L;
		this.targetReferenceId = 0;
		this.targetGfxId = 0;
	}

	/** One layout for every version. */
	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		return this.read(buffer);
	}

	@Override
	public int size() {
		// Fixed, whatever the field values.
		return SIZE;
	}

	/** One "name=value" line per field, each after the indent. */
	public void describe(final StringBuilder text, final String indent) {
		text.append(indent).append("type=").append(this.type).append('\n');
		text.append(indent).append("targetUniqueId=").append(this.targetUniqueId).append('\n');
		text.append(indent).append("targetReferenceId=").append(this.targetReferenceId).append('\n');
		text.append(indent).append("targetGfxId=").append(this.targetGfxId).append('\n');
	}

	@Override
	public void appendTo(final StringBuilder text, final String indent) {
		this.describe(text, indent);
	}

	@Override
	public String toString() {
		final StringBuilder text = new StringBuilder();
		this.describe(text, "");
		return text.toString();
	}
}
