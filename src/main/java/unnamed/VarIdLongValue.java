/*
 * Holds a one-byte variable id and a long value and moves them to and from a ByteBuffer as nine
 * bytes, id first. decode ignores its version and reads that same layout, and clear puts both
 * fields back to zero.
 */
package unnamed;

import java.nio.ByteBuffer;

public class VarIdLongValue implements BufferDecoder
{
    public byte varId = 0;
    public long value = 0L;
    /**
     * One byte for varId plus eight for the long gives 1 + 8 = 9.
     */
    public static final int SIZE = 9;

    public VarIdLongValue()
    {
    }

    @Override
    public boolean write(ByteBuffer buffer)
    {
        buffer.put(varId);
        buffer.putLong(value);
        return true;
    }

    @Override
    public boolean read(ByteBuffer buffer)
    {
        varId = buffer.get();
        // Reads in write order; a buffer with fewer than nine bytes left throws.
        value = buffer.getLong();
        return true;
    }

    @Override
    public void clear()
    {
        varId = 0;
        value = 0L;
    }

    @Override
    public boolean decode(ByteBuffer buffer, int version)
    {
        return read(buffer);
    }

    @Override
    public int size()
    {
        return SIZE;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder();
        appendFields(builder, "");
        return builder.toString();
    }

    public final void appendFields(StringBuilder builder, String indent)
    {
        // Each field goes on its own indented line, for example varId=3 then value=42.
        builder.append(indent).append("varId=").append(varId).append('\n');
        builder.append(indent).append("value=").append(value).append('\n');
    }
}
