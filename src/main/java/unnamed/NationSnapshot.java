package unnamed;

import java.nio.ByteBuffer;

/**
 * A character part holding its PvP standing in its nation: the PvP state's id, the date of that
 * state, the rank's id, the PvP value and counter. Its handlers (NationSnapshotSender) copy it onto
 * the character when it is read. Layout: the fields in that order (byte, long, byte, int, int: 18
 * bytes), every version alike. NationSnapshotSender named it StatsHolder, the character's part of
 * flags and stamps.
 */
public class NationSnapshot extends DefaultRendererBase implements BufferDecoder {
	/**
	 * 18 = 1 (state id) + 8 (date) + 1 (rank id) + 4 (value) + 4 (counter); it must match what
	 * write puts.
	 */
	public static final int SIZE = 1 + 8 + 1 + 4 + 4;

	public byte pvpStateId;
	public long dateValue;
	public byte bitsValue;
	public int pvpValue;
	public int pvpCounter;

	/**
	 * One codec per part, made with this part, so its handlers act on this instance.
	 */
	private final PartBufferCodec serializer = new PartCodec(this);

	@Override
	public PartBufferCodec getPlaceholder() {
		return this.serializer;
	}

	/** The codec whose handlers are told when the part is written and read. */
	public PartBufferCodec getHandlers() {
		return getPlaceholder();
	}

	@Override
	public boolean write(final ByteBuffer buffer) {
		// The order here must match read and SIZE; with fewer than SIZE bytes left, put throws
		// BufferOverflowException.
		buffer.put(this.pvpStateId);
		buffer.putLong(this.dateValue);
		buffer.put(this.bitsValue);
		buffer.putInt(this.pvpValue);
		buffer.putInt(this.pvpCounter);
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		// Same order as write; with fewer than SIZE bytes left, get throws
		// BufferUnderflowException rather than returning false.
		this.pvpStateId = buffer.get();
		this.dateValue = buffer.getLong();
		this.bitsValue = buffer.get();
		this.pvpValue = buffer.getInt();
		this.pvpCounter = buffer.getInt();
		return true;
	}

	@Override
	public void clear() {
		this.pvpStateId = 0;
		this.dateValue = 0L;
		this.bitsValue = 0;
		this.pvpValue = 0;
		this.pvpCounter = 0;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		return this.read(buffer);
	}

	@Override
	public int size() {
		return SIZE;
	}
}
