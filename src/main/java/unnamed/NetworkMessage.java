package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

/**
 * A fight message from the game server. Its body starts with the fight header: the id of the
 * fight frame (an int) and a flag byte.
 * <p>
 * Messages read their body through decode, parse or readFrom, whichever they define; the others
 * fall back on the next one, and the last reads the header alone.
 */
public abstract class NetworkMessage extends Message
{
	protected static final Logger logger = Logger.getLogger(NetworkMessage.class);

	/** Bytes of the fight header. */
	public static final int HEADER_SIZE = 5;

	/**
	 * The first of the 5 header bytes: this int (4), then the flag byte (1).
	 */
	private int frameId;
	private byte headerFlag;

	@Override
	public boolean decode(final byte[] data)
	{
		// decode calls parse, which calls readFrom: a subclass that overrides one of them takes
		// over the chain from that point.
		return this.parse(data);
	}

	public boolean parse(final byte[] data)
	{
		return this.readFrom(data);
	}

	public boolean readFrom(final byte[] data)
	{
		// The size is checked before anything is read; on failure the header fields keep their
		// previous values.
		if (!this.checkMessageSize(data.length, HEADER_SIZE, false))
			return false;
		// Only the header is read; any bytes after the fifth are ignored here.
		this.decodeHeader(ByteBuffer.wrap(data));
		return true;
	}

	/**
	 * Writes the fight header; a message from the server has nothing else to send back.
	 */
	@Override
	public byte[] encode()
	{
		// Big-endian, ByteBuffer's default, which is the same order decodeHeader reads back.
		return ByteBuffer.allocate(HEADER_SIZE).putInt(this.frameId).put(this.headerFlag).array();
	}

	/**
	 * Reads the fight header at the buffer's position.
	 */
	public void decodeHeader(final ByteBuffer buffer)
	{
		// Needs 5 bytes from the position and advances it by 5.
		this.frameId = buffer.getInt();
		this.headerFlag = buffer.get();
	}

	/**
	 * readHeader, decodeFightHeader and readBody all read only the header, so a message with a
	 * body has to override readBody to read it.
	 */
	public void readHeader(final ByteBuffer buffer)
	{
		this.decodeHeader(buffer);
	}

	public void decodeFightHeader(final ByteBuffer buffer)
	{
		this.decodeHeader(buffer);
	}

	public void readBody(final ByteBuffer buffer)
	{
		this.decodeHeader(buffer);
	}

	public int getFrameId()
	{
		return this.frameId;
	}

	/**
	 * The id the server gives the fight action the message carries: the header's first int, as
	 * getFrameId.
	 */
	public int getEntityId()
	{
		return this.frameId;
	}

	/**
	 * The fight action the message is for, as the handlers that answer it name it: the header's
	 * first int, as getFrameId.
	 */
	public int getTarget()
	{
		return this.frameId;
	}

	public byte getHeaderFlag()
	{
		return this.headerFlag;
	}

	// ---- what the message is; each message defines the ones it has

	public FightActionType getEventType()
	{
		// Null unless overridden; getType, getCastType and getFightEventType all return this
		// value.
		return null;
	}

	public FightActionType getType()
	{
		return this.getEventType();
	}

	public FightActionType getCastType()
	{
		return this.getEventType();
	}

	public FightActionType getFightEventType()
	{
		return this.getEventType();
	}

	public int getSubType()
	{
		return 0;
	}

	public int getActionCode()
	{
		return 0;
	}

	public int getActionType()
	{
		return 0;
	}

	public int getCastFlags()
	{
		return 0;
	}

	public int getDelay()
	{
		return 0;
	}

	public int getEventId()
	{
		// Defaults to the message's own getId.
		return this.getId();
	}

	public int getPriority()
	{
		return 0;
	}
}
