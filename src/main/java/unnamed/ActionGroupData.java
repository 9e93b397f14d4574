/*
 * Holds one int action group id and moves it to and from a ByteBuffer as exactly four bytes, SIZE,
 * in the buffer's byte order; decode ignores the version and delegates to read, clear resets the
 * id to 0, and toString goes through appendTo.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ActionGroupData implements BufferDecoder
{
    public int actionGroupId = 0;

    public static final int SIZE = 4;

    @Override
    public boolean write(ByteBuffer dst)
    {
        dst.putInt(actionGroupId);
        return true;
    }

    @Override
    public boolean read(ByteBuffer src)
    {
        actionGroupId = src.getInt();
        return true;
    }

    @Override
    public void clear()
    {
        actionGroupId = 0;
    }

    @Override
    public boolean decode(ByteBuffer message, int version)
    {
        return read(message);
    }

    @Override
    public int getSize()
    {
        return SIZE;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder();
        appendTo(builder, "");
        return builder.toString();
    }

    public final void appendTo(StringBuilder out, String indentStr)
    {
        // Writes one newline-terminated line, e.g. "  actionGroupId=7\n" for the indent "  ".
        out.append(indentStr).append("actionGroupId=").append(actionGroupId).append('\n');
    }
}
