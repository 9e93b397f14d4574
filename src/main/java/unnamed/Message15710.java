/*
 * Decodes a receive-only message with id 15710 whose payload is one big-endian int, returned by
 * getValue.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message15710 extends ReceiveOnlyMessage
{
	private int	value;

	
	@Override
	public boolean decode(byte[] data)
	{
		ByteBuffer _buffer = ByteBuffer.wrap(data);
		value = _buffer.getInt();
		
		return true;
	}

	@Override
	public int getId()
	{
		return 15710;
	}

	public int getValue()
	{
		return value;
	}
}
