/*
 * Holds a one-byte variable id and a long value, serialized as 9 bytes with the id first; read and
 * write use the same order, and decode ignores the version.
 */
package unnamed;

import java.nio.ByteBuffer;

public class VarIdValue implements BufferDecoder
{
	public byte varId = 0;
	public long value = 0;
	public static final int SIZE = 9;

	@Override
	public boolean write(ByteBuffer buf)
	{
		buf.put(this.varId);
		buf.putLong(this.value);
		return true;
	}

	@Override
	public boolean read(ByteBuffer buf)
	{
		this.varId = buf.get();
		this.value = buf.getLong();
		return true;
	}

	@Override
	public void clear()
	{
		this.varId = 0;
		this.value = 0;
	}
	@Override
	public boolean decode(ByteBuffer buf, int version) { return this.read(buf); }

	@Override
	public int size()
	{
		return SIZE;
	}

	@Override
	public final String toString()
	{
		final StringBuilder sb = new StringBuilder();
		this.appendFields(sb, "");
		return sb.toString();
	}

	/**
	 * Writes each field on its own line after the indentation prefix; toString passes an empty
	 * prefix.
	 */
	public final void appendFields(final StringBuilder sb, final String indentation)
	{
		sb.append(indentation).append("varId=").append(this.varId).append('\n');
		sb.append(indentation).append("value=").append(this.value).append('\n');
	}

}
