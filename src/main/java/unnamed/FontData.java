package unnamed;

import java.util.ArrayList;

/**
 * A font and its glyph pages. Changing the font hands the new one to every page and drops their
 * pixels, so each is drawn again (ProcessorInitializer); compact squeezes the pixel buffers of the
 * drawn pages (BufferCompactor).
 */
public class FontData
{
    /** The font the pages are drawn with. */
    FontSpec descriptor;

    private final ArrayList<Glyph> pages = new ArrayList<>();

    public FontData(final FontSpec descriptor)
    {
        this.descriptor = descriptor;
    }

    public FontSpec getDescriptor()
    {
        return this.descriptor;
    }

    /**
     * Takes the new font: every page gets it and loses its pixels.
     */
    public void setDescriptor(final FontSpec descriptor)
    {
        this.descriptor = descriptor;
        // The field is set before the pages are visited, so anything that reads it during the
        // visit already sees the new font.
        this.forEachPage(new ProcessorInitializer(this));
    }

    public void addPage(final Glyph page)
    {
        // A page added later gets the current font too, so every page always shares one font.
        page.descriptor = this.descriptor;
        this.pages.add(page);
    }

    /**
     * The page that covers the character, null when none does.
     */
    public Glyph getPage(final int c)
    {
        // When pages overlap, the one added first wins. No pages, or no covering page, gives null.
        for (int i = 0, n = this.pages.size(); i < n; i++)
        {
            final Glyph page = this.pages.get(i);
            if (page.covers(c))
            {
                return page;
            }
        }
        return null;
    }

    public int getPageCount()
    {
        return this.pages.size();
    }

    public void compact()
    {
        this.forEachPage(new BufferCompactor(this));
    }

    /**
     * Visits the pages in the order they were added until the visitor returns false.
     */
    public boolean forEachPage(final Acceptor<Glyph> visitor)
    {
        for (int i = 0, n = this.pages.size(); i < n; i++)
        {
            if (!visitor.accept(this.pages.get(i)))
            {
                // False means the visitor stopped early. An empty font data visits nothing and
                // returns true.
                return false;
            }
        }
        return true;
    }
}
