/*
 * Receive-only message with id 20099 whose decode reads one big-endian short from the start of the
 * data into value.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Message20099 extends ReceiveOnlyMessage
{
	private short	value;

	/**
	 * @return Returns the value.
	 */
	public short getValue()
	{
		return value;
	}

	@Override
	public int getId()
	{
		return 20099;
	}

	@Override
	public boolean decode(byte[] data)
	{
		final ByteBuffer wrap = ByteBuffer.wrap(data);
		this.value = wrap.getShort();
		return true;
	}
}
