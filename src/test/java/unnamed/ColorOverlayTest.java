package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.bratenor.framework.kernel.core.maths.Matrix44;

import org.junit.jupiter.api.Test;

class ColorOverlayTest {
    /** A renderer keeping the quads drawn. */
    static final class QuadRecorder extends DeviceRenderer<Object> {
        float x, y, width, height;
        int color;
        int quads;

        @Override public RenderBackend createSurface() { return null; }
        @Override public Node loadTexture(long id, String path, boolean streamed) { return null; }
        @Override public Node loadTextureFromSource(long id, Texture texture, boolean streamed) { return null; }
        @Override public Node createBlankTexture(long id, int width, int height, boolean doubleSize) { return null; }
        @Override public void setProjection(Matrix44 projection) { }
        @Override public void setView(Matrix44 view) { }
        @Override public void flushState() { }
        @Override public void bindTexture(Node texture) { }
        @Override public boolean isSupported() { return true; }

        @Override
        public void drawQuad(float x, float y, float width, float height, int color) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.color = color;
            ++this.quads;
        }
    }

    @Test
    void coversTheViewportWithItsColour() {
        final QuadRecorder renderer = new QuadRecorder();
        // The overlay covers the whole viewport: one quad from (0, 0), 800 by 600.
        renderer.setViewport(800, 600);
        final ColorOverlayEffect overlay = new ColorOverlayEffect();
        overlay.setColor(new Color2(1.0f, 0.0f, 0.0f, 0.5f));
        overlay.apply(renderer);
        assertEquals(1, renderer.quads);
        assertEquals(0.0f, renderer.x);
        assertEquals(0.0f, renderer.y);
        assertEquals(800.0f, renderer.width);
        assertEquals(600.0f, renderer.height);
        // ARGB: alpha 0.5 gives 0x80 and red 1.0 gives 0xFF, so 0x80FF0000.
        assertEquals(0x80FF0000, renderer.color);
    }

    @Test
    void fadesWithItsTimerAndEndsWithIt() {
        final QuadRecorder renderer = new QuadRecorder();
        final ColorOverlayEffect overlay = new ColorOverlayEffect();
        overlay.setColor(new Color2(1.0f, 1.0f, 1.0f, 1.0f));
        // After 500 of the timer's 1000 the alpha is halved, so 0x80 is left in the top byte.
        overlay.start(new FixedTimer(1000, 1.0f));
        overlay.update(500);
        overlay.apply(renderer);
        assertEquals(0x80, renderer.color >>> 24);
        // 500 + 600 passes 1000, so the overlay ends.
        overlay.update(600);
        assertFalse(overlay.isActive());
    }
}
