/*
 * Measures and draws text with no effect: bounds are always the glyph vector's logical bounds,
 * drawing is handed straight to Graphics2D, the border is 0 and intensityOnly reports true.
 */
package unnamed;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.Rectangle2D;

public class GlyphBoundsRenderer implements GlyphRenderer {
    @Override
    public boolean intensityOnly() {
        return true;
    }

    @Override
    public Rectangle2D getBounds(CharSequence text, Font font, FontRenderContext context) {
        // A CharSequence is turned into a String and shaped by GlyphVectorFactory.INSTANCE,
        // whereas the String overload calls Font.createGlyphVector; both then end in the
        // GlyphVector overload.
        return getBounds(GlyphVectorFactory.INSTANCE.create(text.toString(), font, context), context);
    }

    @Override
    public Rectangle2D getBounds(String text, Font font, FontRenderContext context) {
        return getBounds(font.createGlyphVector(context, text), context);
    }

    @Override
    public Rectangle2D getBounds(GlyphVector vector, FontRenderContext context) {
        return vector.getLogicalBounds();
    }

    @Override
    public void drawGlyphVector(Graphics2D g, GlyphVector vector, int x, int y) {
        g.drawGlyphVector(vector,x,y);
    }

    @Override
    public void draw(Graphics2D g, String s, int x, int y) {
        g.drawString(s,x,y);
    }

    @Override
    public int getBorder() {
        return 0;
    }
}
