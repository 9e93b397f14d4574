package unnamed;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.File;
import java.io.IOException;

import javax.media.opengl.GL;

import com.sun.opengl.util.j2d.TextRenderer;

import org.apache.log4j.Logger;

/**
 * The profiler's text panel: lines of text drawn down from a point of the view, in a panel of
 * width by height pixels (text past the panel is cut). The font is read from the TrueType file
 * fileName when it is a readable file, otherwise fileName is taken as a font's name. Its size,
 * 12, is a guess: no file gives it. The GL side is made at the first draw, when a GL context is
 * current.
 */
final class GraphOutput {
    private static final Logger LOGGER = Logger.getLogger(GraphOutput.class);
    private static final float FONT_SIZE = 12.0f;
    private static final float[] WHITE = {1.0f, 1.0f, 1.0f, 1.0f};

    private final Font font;
    private final int width;
    private final int height;
    private TextRenderer renderer;
    private GL gl;
    private int viewportHeight;
    private int left;
    private int top;
    private int lineY;

    GraphOutput(final String fileName, final int width, final int height) {
        this.font = loadFont(fileName);
        this.width = width;
        this.height = height;
    }

    private static Font loadFont(final String fileName) {
        final File file = new File(fileName);
        if (file.isFile() && file.canRead()) {
            try {
                return Font.createFont(Font.TRUETYPE_FONT, file).deriveFont(FONT_SIZE);
            } catch (FontFormatException | IOException e) {
                // An unreadable font file is logged and the name is then tried as a font name.
                LOGGER.warn("Police illisible : " + fileName, e);
            }
        }
        // This is the fallback for a missing file too. Font takes an int size, so 12.0f becomes
        // 12.
        return new Font(fileName, Font.PLAIN, (int) FONT_SIZE);
    }

    /**
     * Starts a run of lines whose first one has its top-left corner x, y pixels from the view's
     * top-left corner.
     */
    void begin(final DeviceRenderer context, final int x, final int y) {
        if (this.renderer == null) {
            // The renderer is made lazily, because it needs a current GL context. It is then kept
            // for later runs.
            this.renderer = new TextRenderer(this.font, true, false);
        }
        final int viewportWidth = context.getViewportWidth();
        this.viewportHeight = context.getViewportHeight();
        this.left = x;
        this.top = y;
        this.lineY = y;
        this.gl = (GL) context.getDevice();
        this.gl.glEnable(GL.GL_SCISSOR_TEST);
        // GL puts the scissor origin at the bottom left, while y counts from the top. Viewport
        // 600, y 10, height 200 gives a scissor bottom of 390, which covers rows 10 to 210 from
        // the top.
        this.gl.glScissor(x, this.viewportHeight - y - this.height, this.width, this.height);
        this.renderer.beginRendering(viewportWidth, this.viewportHeight);
    }

    /** The panel's first line, in white. */
    void setTitle(final String title) {
        this.drawText(title, WHITE);
    }

    /** Draws the next line, in the given RGBA colour (white without one). */
    void drawText(final String text, final float[] color) {
        final float[] rgba = color != null ? color : WHITE;
        final int lineHeight = this.font.getSize() + 2;
        // The line is advanced before drawing, so the first line sits one line height below y, and
        // font size 12 gives 14 px per line.
        this.lineY += lineHeight;
        // Lines past the panel are skipped but still advance lineY. With height 200 and 14 px
        // lines, the 14th line (196) is drawn and the 15th (210) is not.
        if (this.lineY - this.top > this.height) {
            return;
        }
        this.renderer.setColor(rgba[0], rgba[1], rgba[2], rgba[3]);
        // The y is flipped back to GL's bottom-up origin.
        this.renderer.draw(text, this.left, this.viewportHeight - this.lineY);
    }

    void end() {
        // Call this only after begin, since it uses the GL that begin stored and then clears it.
        this.renderer.endRendering();
        this.gl.glDisable(GL.GL_SCISSOR_TEST);
        this.gl = null;
    }
}
