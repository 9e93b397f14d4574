/*
 * Receive-only message with id 4124 carrying two big-endian ints read in order; getExtra is an
 * alias of getExtraValue, and data shorter than 8 bytes makes decode throw.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message4124 extends ReceiveOnlyMessage
{
	private int value;
	private int extraValue;

	public int getValue()
	{
		return value;
	}

	public int getExtraValue()
	{
		return extraValue;
	}

	public int getExtra()
	{
		return this.getExtraValue();
	}

	@Override
	public boolean decode(byte[] data)
	{
		final ByteBuffer buf = ByteBuffer.wrap(data);
		value = buf.getInt();
		extraValue = buf.getInt();
		return true;
	}

	@Override
	public int getId()
	{
		return 4124;
	}
}
