package unnamed;

import java.nio.ByteBuffer;

/**
 * A character's built state as a serialized part (BuildStateSync copies it to and from the
 * character): mode (byte), worldX, worldY, targetX, targetY (ints), altitude (short),
 * primaryValue, secondaryValue and extraState (ints), 31 bytes.
 */
public class BuildState extends DefaultRendererBase {
	/**
	 * 31 = mode 1 + four ints 16 + altitude 2 + three ints 12. Change it along with any field
	 * written.
	 */
	public static final int SIZE = 31;

	public byte mode;
	public int worldX;
	public int worldY;
	public int targetX;
	public int targetY;
	public short altitude;
	public int primaryValue;
	public int secondaryValue;
	public int extraState;

	private final PartBufferCodec handlers = new PartCodec(this);

	/** The part's codec, with the handlers told when the part is written and read. */
	public PartBufferCodec getHandlers() {
		return this.handlers;
	}

	@Override
	public PartBufferCodec getPlaceholder() {
		return this.handlers;
	}

	@Override
	public boolean write(final ByteBuffer buffer) {
		// The order here and in read must match byte for byte. The buffer's byte order applies to
		// every number, and a short buffer throws rather than answering false.
		buffer.put(this.mode);
		buffer.putInt(this.worldX);
		buffer.putInt(this.worldY);
		buffer.putInt(this.targetX);
		buffer.putInt(this.targetY);
		buffer.putShort(this.altitude);
		buffer.putInt(this.primaryValue);
		buffer.putInt(this.secondaryValue);
		buffer.putInt(this.extraState);
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		this.mode = buffer.get();
		this.worldX = buffer.getInt();
		this.worldY = buffer.getInt();
		this.targetX = buffer.getInt();
		this.targetY = buffer.getInt();
		this.altitude = buffer.getShort();
		this.primaryValue = buffer.getInt();
		this.secondaryValue = buffer.getInt();
		this.extraState = buffer.getInt();
		return true;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// Every version reads the same layout; version is ignored.
		return read(buffer);
	}

	@Override
	public int size() {
		return SIZE;
	}

	@Override
	public void clear() {
		this.mode = 0;
		this.worldX = 0;
		this.worldY = 0;
		this.targetX = 0;
		this.targetY = 0;
		this.altitude = 0;
		this.primaryValue = 0;
		this.secondaryValue = 0;
		this.extraState = 0;
	}
}
