/*
 * Holds one int recipe id and moves it to and from a ByteBuffer as four bytes, SIZE, in the
 * buffer's byte order; decode ignores the version and calls read, and clear resets the id to 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public class RecipeIdData implements BufferDecoder
{
    public int recipeId = 0;

    public static final int SIZE = 4;

    @Override
    public boolean write(ByteBuffer dst)
    {
        dst.putInt(recipeId);
        return true;
    }

    @Override
    public boolean read(ByteBuffer src)
    {
        recipeId = src.getInt();
        return true;
    }

    @Override
    public void clear()
    {
        recipeId = 0;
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
        // Produces one newline-terminated line, such as "recipeId=42\n" when the indent is empty.
        out.append(indentStr).append("recipeId=").append(recipeId).append('\n');
    }
}
