package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The raw record of a summon as it is stored and sent: its type, name, health, id, experience,
 * capped and forced levels, flags, direction and cooldown; and, for a placed item, its times,
 * size, kind, shape and effect data. Written as the summon's fields in that order, the name as a
 * length-prefixed UTF-8 text.
 */
public class SummonRecord
{
	public short typeId;
	public String name;
	public int currentHp;
	public long summonId;
	public long currentXp;
	public short cappedLevel;
	public byte flags;
	public int direction;
	public long cooldown;
	public short levelOverride;
	/**
	 * The fields from startTime on, and doublePart, stay in memory only: write, read and getSize
	 * skip them.
	 */
	public long startTime;
	public long endTime;
	public short width;
	public short height;
	public byte kind;
	public ShapeData shapeData;
	public EffectData effectData;
	public long duration;
	/** What a double (Monster) adds to the record; null for any other summon. */
	public DoublePart doublePart;

	/**
	 * Back to an empty record.
	 */
	public void clear()
	{
		this.typeId = 0;
		this.name = null;
		this.currentHp = 0;
		this.summonId = 0L;
		this.currentXp = 0L;
		this.cappedLevel = 0;
		this.flags = 0;
		this.direction = 0;
		this.cooldown = 0L;
		this.levelOverride = 0;
		this.startTime = 0L;
		this.endTime = 0L;
		this.width = 0;
		this.height = 0;
		this.kind = 0;
		this.shapeData = null;
		this.effectData = null;
		this.duration = 0L;
		this.doublePart = null;
	}

	private byte[] nameBytes()
	{
		// A null name is written as length 0 and reads back as an empty string, not null.
		return this.name == null ? new byte[0] : this.name.getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * The bytes write takes.
	 */
	public int getSize()
	{
		// One term per field of write, in order. The fixed part is 38 bytes, so a 5-byte UTF-8
		// name gives 43.
		return 2 + 2 + this.nameBytes().length + 4 + 8 + 8 + 2 + 1 + 1 + 8 + 2;
	}

	public int size()
	{
		return this.getSize();
	}

	public void write(final ByteBuffer buffer)
	{
		final byte[] bytes = this.nameBytes();
		buffer.putShort(this.typeId);
		// The length goes as a short, so names must stay within 32767 UTF-8 bytes to read back.
		buffer.putShort((short) bytes.length);
		buffer.put(bytes);
		buffer.putInt(this.currentHp);
		buffer.putLong(this.summonId);
		buffer.putLong(this.currentXp);
		buffer.putShort(this.cappedLevel);
		buffer.put(this.flags);
		// Only the low byte is written and read sign-extends it, so direction indexes must stay
		// within 0..127 to round-trip.
		buffer.put((byte) this.direction);
		buffer.putLong(this.cooldown);
		buffer.putShort(this.levelOverride);
	}

	/**
	 * Writes the record; false when the buffer has no room left for it.
	 */
	public boolean encode(final ByteBuffer buffer)
	{
		// Checked before writing anything, so a buffer without room is left untouched.
		if (buffer.remaining() < this.getSize())
			return false;
		this.write(buffer);
		return true;
	}

	public void read(final ByteBuffer buffer)
	{
		this.typeId = buffer.getShort();
		final byte[] bytes = new byte[buffer.getShort()];
		buffer.get(bytes);
		this.name = new String(bytes, StandardCharsets.UTF_8);
		this.currentHp = buffer.getInt();
		this.summonId = buffer.getLong();
		this.currentXp = buffer.getLong();
		this.cappedLevel = buffer.getShort();
		this.flags = buffer.get();
		// get() is signed: 0xFF reads as -1.
		this.direction = buffer.get();
		this.cooldown = buffer.getLong();
		this.levelOverride = buffer.getShort();
	}

	/**
	 * Reads the record; false when the buffer ends before it does.
	 */
	public boolean decode(final ByteBuffer buffer)
	{
		try {
			// On failure the fields read so far keep their new values, so the record may be
			// half-filled.
			this.read(buffer);
			return true;
		} catch (final java.nio.BufferUnderflowException | NegativeArraySizeException e) {
			return false;
		}
	}

	/**
	 * The record as text, each line starting with the given indent.
	 */
	public void appendTo(final StringBuilder sb, final String indent)
	{
		// Flags, direction and cooldown are not listed.
		sb.append(indent).append("typeId=").append(this.typeId).append('\n');
		sb.append(indent).append("name=").append(this.name).append('\n');
		sb.append(indent).append("currentHp=").append(this.currentHp).append('\n');
		sb.append(indent).append("summonId=").append(this.summonId).append('\n');
		sb.append(indent).append("currentXp=").append(this.currentXp).append('\n');
		sb.append(indent).append("cappedLevel=").append(this.cappedLevel).append('\n');
		sb.append(indent).append("levelOverride=").append(this.levelOverride).append('\n');
	}
}
