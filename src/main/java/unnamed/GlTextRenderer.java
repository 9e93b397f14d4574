package unnamed;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

import com.sun.opengl.util.j2d.TextRenderer;

/**
 * Draws text with OpenGL in the current model-view space (JOGL's text renderer, 3D mode), and
 * measures it with Java 2D. The GL side is made at the first draw, when a GL context is current;
 * a colour set during a run of draws applies to the draws that follow.
 */
public class GlTextRenderer {
    /**
     * Antialiased with fractional metrics, the same two flags the TextRenderer is built with, so
     * measures match the drawing.
     */
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    private final Font font;
    private TextRenderer renderer;
    private boolean rendering;
    private float red = 1.0f;
    private float green = 1.0f;
    private float blue = 1.0f;
    private float alpha = 1.0f;

    public GlTextRenderer(final Font font) {
        this.font = font;
    }

    public final Font getFont() {
        return this.font;
    }

    public int getWidth(final String text) {
        // Rounds up, so a width of 10.2 pixels gives 11.
        return (int) Math.ceil(this.font.getStringBounds(text, FRC).getWidth());
    }

    public int getHeight(final String text) {
        final Rectangle2D bounds = this.font.getStringBounds(text, FRC);
        return (int) Math.ceil(bounds.getHeight());
    }

    public void setColor(final float red, final float green, final float blue, final float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        // While a run is open the colour goes straight to the renderer. Otherwise it is kept and
        // applied at the next beginRendering.
        if (this.rendering) {
            this.renderer.setColor(red, green, blue, alpha);
        }
    }

    /**
     * Starts a run of draws in the current model-view space; the sizes are those of the view,
     * unused in this mode.
     */
    public void beginRendering(final int width, final int height) {
        // Made lazily, at the first run, because making it needs a current GL context.
        if (this.renderer == null) {
            this.renderer = new TextRenderer(this.font, true, true);
        }
        this.renderer.begin3DRendering();
        this.rendering = true;
        this.renderer.setColor(this.red, this.green, this.blue, this.alpha);
    }

    /** Draws a line of text with its baseline starting at (x, y), scaled. */
    public void draw(final char[] line, final float x, final float y, final float scale) {
        // Only valid between beginRendering and endRendering; the renderer exists only from the
        // first beginRendering.
        this.renderer.draw3D(new String(line), x, y, 0.0f, scale);
    }

    public void endRendering() {
        this.renderer.end3DRendering();
        this.rendering = false;
    }

    /** Frees the GL side; it is made again at the next draw. */
    public void dispose() {
        if (this.renderer != null) {
            this.renderer.dispose();
            // Cleared so that the next beginRendering builds a fresh renderer.
            this.renderer = null;
        }
    }
}
