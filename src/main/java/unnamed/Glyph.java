package unnamed;

import java.nio.ByteBuffer;

/**
 * A page of glyphs of a font (FontData holds them): the characters it covers, the font it was
 * drawn with and its drawn pixels, null until drawn or after the font changed.
 */
public class Glyph
{
    private final int firstChar;
    private final int charCount;

    /** The font this page is drawn with. */
    FontSpec descriptor;

    /** The drawn pixels, null when the page has to be drawn again. */
    ByteBuffer buffer;

    public Glyph(final int firstChar, final int charCount, final FontSpec descriptor)
    {
        this.firstChar = firstChar;
        this.charCount = charCount;
        this.descriptor = descriptor;
    }

    public boolean covers(final int c)
    {
        // The range is half-open: firstChar 32 with charCount 96 covers 32 through 127, but not
        // 128.
        return c >= this.firstChar && c < this.firstChar + this.charCount;
    }

    public int getFirstChar()
    {
        return this.firstChar;
    }

    public int getCharCount()
    {
        return this.charCount;
    }

    public FontSpec getDescriptor()
    {
        return this.descriptor;
    }

    public boolean isDrawn()
    {
        return this.buffer != null;
    }

    public ByteBuffer getBuffer()
    {
        return this.buffer;
    }

    public void setBuffer(final ByteBuffer buffer)
    {
        // Setting null marks the page to be drawn again, and isDrawn then returns false.
        this.buffer = buffer;
    }
}
