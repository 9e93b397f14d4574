package unnamed;

/**
 * Draws text with the colours it is given rather than as a plain intensity mask: a font built with
 * it is rich (SpecialFont.isRich()), and the text renderer then keeps the glyph colours instead of
 * tinting them.
 */
public class RichGlyphRenderer extends GlyphBoundsRenderer {
    @Override
    public boolean intensityOnly() {
        // Returning false is what makes a font built with this renderer count as rich.
        return false;
    }
}
