/*
 * A section of kind 4 that carries no bytes. serialize and unserialize succeed without touching
 * the buffer, the size is 0, and decode ignores its length. Because appendTo writes nothing,
 * toString returns an empty string.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EmptyPacketSection extends PolymorphicElement implements BufferDecoder
{
	public static final byte KIND = 4;
	public static final int DEFAULT_FLAGS = 0;

	@Override
	public byte getTypeId()
	{
		// Returns KIND, the value that identifies this section among PolymorphicElement kinds.
		return EmptyPacketSection.KIND;
	}

	@Override
	public boolean serialize(ByteBuffer buffer)
	{
		return true;
	}

	@Override
	public boolean unserialize(ByteBuffer buffer)
	{
		return true;
	}

	@Override
	public void clear()
	{
	}

	@Override
	public boolean decode(ByteBuffer buf, int length)
	{
		return unserialize(buf);
	}

	@Override
	public int serializedSize()
	{
		return 0;
	}

	@Override
	public final String toString()
	{
		StringBuilder stringBuilder = new StringBuilder();
		appendTo(stringBuilder, "");
		return stringBuilder.toString();
	}

	@Override
	public final void appendTo(StringBuilder stringBuilder, String s)
	{
	}

}
