/*
 * Visits glyphs and compacts each one's buffer, returning true for every glyph.
 */
package unnamed;

class BufferCompactor implements Acceptor<Glyph>
{
    final FontData owner;
    
    BufferCompactor(final FontData owner) {
        this.owner = owner;
    }
    
    @Override
    public boolean accept(final Glyph page) {
        // Glyphs without a buffer are skipped.
        if (page.buffer != null) {
            page.buffer.compact();
        }
        return true;
    }
}
