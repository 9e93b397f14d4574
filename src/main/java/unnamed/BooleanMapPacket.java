/*
 * Decodes a message body: an int count, that many pairs of int key and flag byte (nonzero means
 * true), an int version, then a map state from the remaining bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BooleanMapPacket extends ReceiveOnlyMessage
{

	private IntMap<Boolean> flags;
	private int version;

	private MapState payload;

	@Override
	public boolean decode(final byte... data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);

		int size = buffer.getInt();
		// Each entry takes 5 bytes, so 23 bytes left allow at most 4 entries.
		if (size < 0 || size > buffer.remaining() / 5)
		{
			return false;
		}
		this.flags = new IntMap<Boolean>(size);

		for (int i = 0; i < size; i++)
		{
			this.flags.put(buffer.getInt(), buffer.get() != 0);
		}

		this.version = buffer.getInt();

		payload = new MapState();
		payload.readRemaining(buffer);
		return true;
	}

	public IntMap<Boolean> getFlags()
	{
		return this.flags;
	}

	public int getVersion()
	{
		return version;
	}

	public MapState getPayload()
	{
		return payload;
	}

	@Override
	public int getId()
	{
		return 20076;
	}
}
