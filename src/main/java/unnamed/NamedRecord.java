package unnamed;

import java.nio.ByteBuffer;

final class NamedRecord extends AbstractSerializer
{
	private byte[] data;

	public NamedRecord(ChannelOwner node) {
		super(node);
	}

	@Override
	public void write(ByteBuffer buf)
	{
		buf.putLong(Session4.getId());
		buf.putLong(Session4.getOwnerId());
		// The length is written as one byte, so names are limited to 255 encoded bytes.
		buf.put((byte) data.length);
		buf.put(data);
	}

	@Override
	public void read(ByteBuffer buf, int ptx)
	{
		Session4.setId(buf.getLong());
		Session4.setOwnerId(buf.getLong());
		// The mask reads the length byte as unsigned, 0 to 255.
		data = new byte[buf.get() & 255];
		buf.get(data);
		Session4.setName(StringCodec.decode(data));
	}

	@Override
	public int computeSize()
	{
		// computeSize must run before write, since it fills data.
		data = StringCodec.encode(Session4.getName());
		// The length goes in one byte, so a longer name is cut to its first 255 bytes.
		if (data.length > 255) {
			data = java.util.Arrays.copyOf(data, 255);
		}
		// 21 bytes: two 8-byte longs, one length byte, and 4 more, then the encoded name.
		return 21 + data.length;
	}
}
