/*
 * Decodes message 200 into a map from long ids to byte arrays. The layout is a big-endian short
 * entry count, then for each entry an 8-byte id, a 2-byte length and that many bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteMapPacket extends ReceiveOnlyMessage
{
	private final LongMap<byte[]> dataMap;
	
	public ByteMapPacket()
	{
		this.dataMap = new LongMap<byte[]>();
	}
	
	public LongMap<byte[]> getDataMap()
	{
		return dataMap;
	}
	
	@Override
	public boolean decode(final byte[] buffer)
	{
		final ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
		final short numberOfEntries = byteBuffer.getShort();
		for (int i = 0; i < numberOfEntries; ++i)
		{
			// Ten bytes are needed for the id and the length. A shorter remainder, or a length
			// that runs past the buffer's end, fails the decode, though entries already read stay
			// in the map.
			if (byteBuffer.remaining() < 10)
			{
				return false;
			}
			final long id = byteBuffer.getLong();
			final short dataSize = byteBuffer.getShort();
			if (dataSize < 0 || dataSize > byteBuffer.remaining())
			{
				return false;
			}
			byte[] data = new byte[dataSize];
			byteBuffer.get(data);
			this.dataMap.put(id, data);
		}
		return true;
	}
	
	@Override
	public int getId()
	{
		return 200;
	}
}
