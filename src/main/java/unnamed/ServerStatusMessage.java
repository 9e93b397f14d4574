/*
 * Reads a fixed-layout status message from bytes and exposes its fields through getters, which
 * return field defaults until decode has run.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ServerStatusMessage extends ReceiveOnlyMessage
{
	private long timestamp;
	private int sessionId;
	private short flags;
	private long entityId;
	private short slot;
	private Bonus state;
	private long serial;

	@Override
	public byte[] encode()
	{
		// Always throws, since this message type is only received.
		throw new UnsupportedOperationException("On tente d'encoder un message "
			+ "serveur->client cot\u00e9 client...");
	}

	@Override
	public boolean decode(byte[] array)
	{
		// The buffer is big-endian by default; the fields take 8+4+2+8+2+1+8 = 33 bytes in this
		// order, a shorter array throws BufferUnderflowException, and extra bytes are ignored.
		ByteBuffer buffer = ByteBuffer.wrap(array);
		this.timestamp = buffer.getLong();
		this.sessionId = buffer.getInt();
		this.flags = buffer.getShort();
		this.entityId = buffer.getLong();
		this.slot = buffer.getShort();
		// A single byte, mapped through Bonus.fromCode.
		this.state = Bonus.fromCode(buffer.get());
		this.serial = buffer.getLong();
		return true;
	}

	@Override
	public int getId()
	{
		return 5210;
	}
	public long getTimestamp()
	{
		return this.timestamp;
	}
	public long getEntityId()
	{
		return this.entityId;
	}
	public int getSessionId()
	{
		return this.sessionId;
	}
	public short getFlags()
	{
		return this.flags;
	}
	public short getSlot()
	{
		return this.slot;
	}
	public Bonus getState()
	{
		return this.state;
	}
	public long getSerial()
	{
		return this.serial;
	}
}
