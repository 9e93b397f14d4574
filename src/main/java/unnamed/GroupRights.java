/*
 * Holds a group-type byte and a rights byte and moves them to and from a ByteBuffer as exactly two
 * bytes, group type first. read copies the fields into the buffer, and write and decode fill them
 * from it. Each advances the buffer position by two, and clear resets both fields to 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public class GroupRights
	implements BufferDecoder
{
	public byte groupType;
	public byte rights;
	public static final int SIZE = 2;

	public GroupRights()
	{
		groupType = 0;
		rights = 0;
	}

	@Override
	public boolean read(ByteBuffer buffer)
	{
		buffer.put(groupType);
		buffer.put(rights);
		return true;
	}

	@Override
	public boolean write(ByteBuffer buffer)
	{
		groupType = buffer.get();
		rights = buffer.get();
		return true;
	}

	@Override
	public void clear()
	{
		groupType = 0;
		rights = 0;
	}

	@Override
	public boolean decode(ByteBuffer buffer, int length)
	{
		// length is ignored, and two bytes are always consumed.
		return write(buffer);
	}

	@Override
	public int size()
	{
		return 2;
	}

	@Override
	public final String toString()
	{
		StringBuilder builder = new StringBuilder();
		appendTo(builder, "");
		return builder.toString();
	}

	public final void appendTo(StringBuilder builder, String prefix)
	{
		builder.append(prefix).append("groupType=").append(groupType).append('\n');
		builder.append(prefix).append("rights=").append(rights).append('\n');
	}
}
