package unnamed;

import java.nio.ByteBuffer;

/**
 * A point in the time of a fight: the turn of a fighter at which something ends, at the start or
 * at the end of that turn. Written as the fighter id, the end turn and the end-of-turn flag.
 * <p>
 * A frame header is stamped the same way: the socket it came from, the packet type and whether the
 * payload is compressed (forSocket, withType, withCompressed).
 */
public final class ItemTime
{
	/**
	 * One serialized time takes 11 bytes: the fighter id as a long (8), the end turn as a short
	 * (2) and the flag (1).
	 */
	private static final int SERIALIZED_SIZE = 8 + 2 + 1;

	private long fighterId;
	private short endTurn;
	private boolean endOfTurn;
	private long socketId;
	private short type;
	private boolean compressed;

	public ItemTime(final long fighterId, final short endTurn, final boolean endOfTurn)
	{
		this.fighterId = fighterId;
		this.endTurn = endTurn;
		this.endOfTurn = endOfTurn;
	}

	/**
	 * No fighter, turn 0, at the start of the turn.
	 */
	public static ItemTime createDefault()
	{
		return new ItemTime(0L, (short) 0, false);
	}

	public static ItemTime fromBuffer(final ByteBuffer buffer)
	{
		final long fighterId = buffer.getLong();
		final short endTurn = buffer.getShort();
		// Any byte other than 1 reads as false. The buffer must hold 11 bytes from its position
		// and is read in its own byte order.
		final boolean endOfTurn = buffer.get() == 1;
		return new ItemTime(fighterId, endTurn, endOfTurn);
	}

	public static int serializedSize()
	{
		return SERIALIZED_SIZE;
	}

	public void serialize(final ByteBuffer buffer)
	{
		// Only the three fight-time fields are written; the socket id, type and compressed flag
		// are not serialized.
		buffer.putLong(this.fighterId);
		buffer.putShort(this.endTurn);
		buffer.put((byte) (this.endOfTurn ? 1 : 0));
	}

	public long getFighterId()
	{
		return this.fighterId;
	}

	public short getEndTurn()
	{
		return this.endTurn;
	}

	public boolean isEndOfTurn()
	{
		return this.endOfTurn;
	}

	// ---- frame header

	public static ItemTime forSocket(final long socketId)
	{
		// A header starts from the default time: fighter 0, turn 0.
		final ItemTime header = createDefault();
		header.socketId = socketId;
		return header;
	}

	public ItemTime withType(final short type)
	{
		// Changes this instance and returns it, so the calls can be chained.
		this.type = type;
		return this;
	}

	public ItemTime withCompressed(final boolean compressed)
	{
		this.compressed = compressed;
		return this;
	}

	public long getSocketId()
	{
		return this.socketId;
	}

	public short getType()
	{
		return this.type;
	}

	public boolean isCompressed()
	{
		return this.compressed;
	}
}
