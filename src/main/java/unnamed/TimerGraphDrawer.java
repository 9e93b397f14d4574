package unnamed;

import java.util.function.BiConsumer;

import javax.media.opengl.GL;

/** Draws the graph of each of the profiler's timers (see {@link FrameTimer#render}). */
final class TimerGraphDrawer implements BiConsumer<String, FrameTimer> {
    private final GL gl;

    TimerGraphDrawer(final GL gl) {
        this.gl = gl;
    }

    @Override
    public void accept(final String name, final FrameTimer timer) {
        // The name is not used; every timer draws with the GL given at construction.
        timer.render(this.gl);
    }
}
