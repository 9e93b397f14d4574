/*
 * Decodes message 8010: the inherited value, then a signed short length, then that many payload
 * bytes, which getData returns.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BinaryDataPacket2 extends BufferedIntMessage
{
	private byte[] data;

	@Override
	public boolean decode(final byte[] buffer)
	{
		final ByteBuffer readBuffer = ByteBuffer.wrap(buffer);
		this.readValue(readBuffer);
		// A negative length makes the array allocation throw, and too few remaining bytes make the
		// get throw.
		final int size = readBuffer.getShort();
		this.data = new byte[size];
		readBuffer.get(this.data);
		return true;
	}

	@Override
	public int getId()
	{
		return 8010;
	}

	public byte[] getData()
	{
		return this.data;
	}
}
