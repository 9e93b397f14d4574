package unnamed;

import java.util.function.BiConsumer;

import javax.media.opengl.GL;

/**
 * Draws the graph of each recorded transform over the profiler's axes, as {@link FrameTimer}
 * draws a timer's: a line from x = -500, 2 units a sample, oldest first, its height the sample
 * times the transform's zoom above y = -300, in the transform's colour.
 */
final class TransformGraphDrawer implements BiConsumer<String, TransformState> {
    private final GL gl;

    TransformGraphDrawer(final GL gl) {
        this.gl = gl;
    }

    @Override
    public void accept(final String name, final TransformState state) {
        // A line needs two samples; with fewer nothing is drawn and the GL colour is not set.
        if (state.sampleCount < 2) {
            return;
        }
        this.gl.glColor4fv(state.rgba, 0);
        this.gl.glBegin(GL.GL_LINES);
        final float originX = -500.0f;
        // GL_LINES takes separate vertex pairs, so each shared sample is sent twice: n samples
        // give n - 1 segments.
        for (int i = 0; i < state.sampleCount - 1; ++i) {
            // Example: sample 10 with zoom 5 lands at y = 50 - 300 = -250.
            this.gl.glVertex2f(i * 2.0f + originX, (float) (state.getSample(i) * state.zoom) - 300.0f);
            this.gl.glVertex2f((i + 1) * 2.0f + originX, (float) (state.getSample(i + 1) * state.zoom) - 300.0f);
        }
        this.gl.glEnd();
    }
}
