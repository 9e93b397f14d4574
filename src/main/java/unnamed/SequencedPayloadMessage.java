/*
 * Decodes a received message made of an 8-byte sequence number and a length-prefixed payload from
 * a byte array.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SequencedPayloadMessage extends ReceiveOnlyMessage
{
	private long sequence;
	private byte[] payload;
	
	public long getSequence()
	{
		return sequence;
	}
	
	public byte[] getPayload()
	{
		return payload;
	}
	
	@Override
	public boolean decode(byte[] b)
	{
		ByteBuffer wrapped = ByteBuffer.wrap(b);
		readFrom(wrapped);
		return true;
	}
	
	protected void readFrom(ByteBuffer wrapped)
	{
		sequence = wrapped.getLong();
		// The mask reads the length as unsigned, so 0xFFFF gives 65535, not -1; a length of zero
		// leaves payload null.
		int len = wrapped.getShort() & 0xFFFF;
		if (len > 0)
		{
			payload = new byte[len];
			wrapped.get(payload);
		}
		else
			payload = null;
	}

	@Override
	public int getId()
	{
		return 202;
	}
}
