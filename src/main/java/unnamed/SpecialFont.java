/*
 * A font connection that reports itself rich only when it is built with a RichGlyphRenderer; the
 * constructor without a renderer always leaves it plain.
 */
package unnamed;

import java.awt.Font;

public class SpecialFont extends Connection
{
    private boolean rich;
    
    public SpecialFont(final Font font, final boolean usesFourColorColoration, final boolean cached, final int maxGlyphWidth, final int maxGlyphHeight) {
        super(font, usesFourColorColoration, cached, maxGlyphWidth, maxGlyphHeight);
        this.rich = false;
    }
    
    public SpecialFont(final Font font, final boolean usesFourColorColoration, final boolean cached, final GlyphRenderer glyphRenderer, final int maxGlyphWidth, final int maxGlyphHeight) {
        super(font, usesFourColorColoration, cached, glyphRenderer, maxGlyphWidth, maxGlyphHeight);
        // instanceof is false for null, so passing a null renderer gives a font that is not rich.
        if (glyphRenderer instanceof RichGlyphRenderer) {
            this.rich = true;
        }
        else {
            this.rich = false;
        }
    }
    
    @Override
    public boolean isRich() {
        return this.rich;
    }
}
