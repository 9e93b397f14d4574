/*
 * Wraps one BonusData value as a buffer section. Serialize, unserialize, clear and serializedSize
 * all hand off to that value. decode ignores its length argument and unserializes from the
 * buffer's current position.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BonusSection implements BufferDecoder
{
	  public final BonusData bonus = new BonusData();

    @Override
    public boolean serialize(ByteBuffer buf)
    {
        // A false result from the bonus data is passed straight back as failure; nothing here
        // resets the buffer.
        if (!bonus.serialize(buf))
            return false;

        return true;
    }
    @Override
    public boolean unserialize(ByteBuffer buf)
    {
        if (!bonus.unserialize(buf))
            return false;

        return true;
    }
    @Override
    public void clear()
    {
        bonus.clear();
    }
    @Override
    public boolean decode(ByteBuffer buffer, int length)
    {
        return unserialize(buffer);
    }

		@Override
	public int serializedSize()
	{
		int size = 0;
		 size += bonus.serializedSize();
		return size;
	}

	  @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder();
        appendTo(builder, "");
        return builder.toString();
    }
    public final void appendTo(StringBuilder stringBuilder, String indentation)
    {        stringBuilder.append(indentation).append("bonus=...\n");
        bonus.appendFields(stringBuilder, indentation+"  ");
    }



}
