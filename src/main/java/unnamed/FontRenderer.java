package unnamed;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

/**
 * Draws lines of text of one font with OpenGL in the current model-view space, at scale 1 and
 * whole-pixel positions: the GL text renderer under the names the text overlay calls.
 */
public class FontRenderer extends GlTextRenderer {
    /**
     * Identity transform, with antialiased and fractional metrics on.
     */
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    public FontRenderer(final Font font) {
        super(font);
    }

    /** Height of one line of this font (ascent, descent and leading), rounded up to a pixel. */
    public int getLineHeight() {
        final LineMetrics metrics = this.getFont().getLineMetrics("Ag", FRC);
        // Rounded up so lines never overlap: for example, ascent 9.2, descent 2.5 and leading 0.4
        // give 12.1, which becomes 13.
        return (int) Math.ceil(metrics.getAscent() + metrics.getDescent() + metrics.getLeading());
    }

    /** Starts a run of draws in the current model-view space. */
    public void begin3DRendering() {
        this.beginRendering(0, 0);
    }

    /** Draws a line of text with its baseline starting at (x, y). */
    public void draw(final char[] line, final int x, final int y) {
        // Always drawn at scale 1.
        this.draw(line, x, y, 1.0f);
    }
}
