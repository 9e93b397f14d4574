/*
 * Decodes a fixed 17-byte big-endian message: an 8-byte time, a 4-byte count, a 4-byte flags
 * field, and one byte that sets active only when it equals 1.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PacketHeader extends ReceiveOnlyMessage
{
	private long time;
	private int count;
	private int flags;
	private boolean active;

	@Override public boolean decode(final byte[] p_data)
	{
		final ByteBuffer m_head=ByteBuffer.wrap(p_data);
		time=m_head.getLong();
		count=m_head.getInt();
		flags=m_head.getInt();
		active=m_head.get()==1;
		return true;
	}

	@Override public int getId()
	{
		return 9201;
	};

	public long getTime()
	{
		return time;
	}

	public int getCount()
	{
		return count;
	}

	public int getFlags()
	{
		return flags;
	}

	public boolean isActive()
	{
		return active;
	}
}
