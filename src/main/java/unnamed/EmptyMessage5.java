/*
 * Message with type id 7 and no payload: reading, writing and decoding consume nothing and always
 * report success, its serialized size is 0, and its text form is empty.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EmptyMessage5 extends PolymorphicElement implements BufferDecoder
{
	public static final byte	TYPE_ID		= 7;
	public static final int		DEFAULT_ID	= 0;

	@Override
	public byte getTypeId()
	{
		return TYPE_ID;
	}

	@Override
	public boolean write(final ByteBuffer params)
	{
		return true;
	}

	@Override
	public boolean read(final ByteBuffer params)
	{
		return true;
	}

	@Override
	public void clear()
	{
	}

	@Override
	public boolean decode(ByteBuffer buffer, int length)
	{
		// Ignores length and reads nothing, so the buffer position stays where it was.
		return this.read(buffer);
	}

	@Override
	public int getSerializedSize()
	{
		return 0;
	}

	@Override
	public final String toString()
	{
		final StringBuilder str = new StringBuilder();
		appendTo(str, "");
		return str.toString();
	}

	@Override
	public final void appendTo(final StringBuilder str, final String tabs)
	{
	}
}
