package unnamed;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

import com.sun.opengl.util.j2d.TextRenderer;

/**
 * Draws lines of text of one font with OpenGL in the current model-view space (JOGL's text
 * renderer in 3D mode, at scale 1). The colour may be set before or during a run of draws; it is
 * applied at the start of each run. The GL side is made at the first run, when a GL context is
 * current.
 */
public class FontRenderer {
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    private final Font font;
    private TextRenderer renderer;
    private boolean rendering;
    private float red = 1.0f;
    private float green = 1.0f;
    private float blue = 1.0f;
    private float alpha = 1.0f;

    public FontRenderer(final Font font) {
        this.font = font;
    }

    public final Font getFont() {
        return this.font;
    }

    /** Height of one line of this font (ascent, descent and leading), rounded up to a pixel. */
    public int getLineHeight() {
        final LineMetrics metrics = this.font.getLineMetrics("Ag", FRC);
        return (int) Math.ceil(metrics.getAscent() + metrics.getDescent() + metrics.getLeading());
    }

    public void setColor(final float red, final float green, final float blue, final float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        if (this.rendering) {
            this.renderer.setColor(red, green, blue, alpha);
        }
    }

    /** Starts a run of draws in the current model-view space. */
    public void begin3DRendering() {
        if (this.renderer == null) {
            this.renderer = new TextRenderer(this.font, true, true);
        }
        this.renderer.begin3DRendering();
        this.rendering = true;
        this.renderer.setColor(this.red, this.green, this.blue, this.alpha);
    }

    /** Draws a line of text with its baseline starting at (x, y). */
    public void draw(final char[] line, final int x, final int y) {
        this.renderer.draw3D(new String(line), x, y, 0.0f, 1.0f);
    }

    /** Ends the run of draws started by {@link #begin3DRendering()}. */
    public void endRendering() {
        if (this.rendering) {
            this.renderer.end3DRendering();
            this.rendering = false;
        }
    }

    /** Frees the GL side; it is made again at the next run. */
    public void dispose() {
        if (this.renderer != null) {
            this.renderer.dispose();
            this.renderer = null;
        }
    }
}
