/*
 * Decodes a received message laid out as a type byte, a one-byte name length, that many name bytes
 * passed to StringCodec, and an eight-byte big-endian timestamp; the message id is 502.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ParsedPacket extends ReceiveOnlyMessage
{
	private long timestamp;
	private String name;
	private byte type;

	@Override
	public boolean decode(final byte[] input)
	{
		final ByteBuffer buf = ByteBuffer.wrap(input);

		this.type = buf.get();

		// The length byte is signed, so values above 127 read as negative and the allocation
		// throws; short input throws BufferUnderflowException rather than returning false.
		final byte[] strsize = new byte[buf.get()];
		buf.get(strsize);

		this.name = StringCodec.decodeString(strsize);
		this.timestamp = buf.getLong();

		return true;
	}

	public String getName()
	{
		return this.name;
	}

	public byte getType()
	{
		return this.type;
	}

	public long getTimestamp()
	{
		return this.timestamp;
	}

	@Override
	public int getId()
	{
		return 502;
	}
}
