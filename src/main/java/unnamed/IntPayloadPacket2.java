/*
 * Base class for message 103. Its payload is read by readPayload, which by default reads one
 * big-endian int, and decode always reports success.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class IntPayloadPacket2 extends ReceiveOnlyMessage
{
	private int intValue;
	
	@Override
	public boolean decode(final byte[] buffer)
	{
		final ByteBuffer bytes = ByteBuffer.wrap(buffer);
		this.readPayload(bytes);
		return true;
	}
	
	@Override
	public int getId()
	{
		return 103;
	}
	
	protected void readPayload(final ByteBuffer bytes)
	{
		this.intValue = bytes.getInt();
	}
	
	public int getIntValue()
	{
		return this.intValue;
	}
}
