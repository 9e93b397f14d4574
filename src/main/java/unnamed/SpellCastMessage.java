/*
 * Parses a spell cast message from a byte array and exposes its fields through getters. After
 * checkSize and readHeader, it reads a timestamp, Coordinates, an amount, status flags, source and
 * target ids and a slot, in ByteBuffer's default big-endian order.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SpellCastMessage extends NetworkMessage
{
	private long timestamp;

	private Coordinates location;

	private int sourceId;
	private int targetId;

	private short slot;

	private boolean active;
	private boolean finished;
	private int amount;

	@Override
	public boolean parse(byte[] v)
	{
		if (!checkSize(v.length, 35, false))
			return false;
		ByteBuffer buffer = ByteBuffer.wrap(v);
		readHeader(buffer);
		timestamp = buffer.getLong();
		location = new Coordinates();
		// A failed Coordinates decode makes parse return false, and the later fields stay unset.
		if (!location.decode(buffer))
			return false;
		amount = buffer.getInt();
		finished = buffer.get() == 1;
		// The active byte is present only when finished is not 1; for a finished cast, sourceId
		// follows at once and active is false.
		if (!finished)
			active = buffer.get() == 1;
		else
			active = false;
		sourceId = buffer.getInt();
		targetId = buffer.getInt();
		slot = buffer.getShort();
		return true;
	}

	@Override
	public int getId()
	{
		return 8110;
	}

	public long getTimestamp()
	{
		return timestamp;
	}

	public Coordinates getLocation()
	{
		return location;
	}

	public int getSourceId()
	{
		return sourceId;
	}

	public int getTargetId()
	{
		return targetId;
	}

	public short getSlot()
	{
		return slot;
	}

	public boolean isActive()
	{
		return active;
	}

	public boolean isFinished()
	{
		return finished;
	}

	public int getAmount()
	{
		return amount;
	}

	@Override
	public int getCastFlags()
	{
		return 0;
	}

	@Override
	public FightActionType getCastType()
	{
		return FightActionType.SPELL_CAST;
	}
}
