package unnamed;

import java.util.ArrayDeque;

import javax.media.opengl.GL;

/**
 * The stencil state in force on the GL, sent only where it changes. applyState keeps the state it
 * replaces, so restoreState can go back any number of steps.
 */
public final class StencilStateCache {
    private static final StencilStateCache INSTANCE = new StencilStateCache();

    private final StencilState current = new StencilState();
    private final ArrayDeque<StencilState> previous = new ArrayDeque<StencilState>();

    private StencilStateCache() {
    }

    public static StencilStateCache getInstance() {
        return INSTANCE;
    }

    public void applyState(final GL gl, final StencilState state) {
        // A copy of current, not current itself: send overwrites current in place, so pushing
        // current would make every saved step equal the new state.
        final StencilState saved = new StencilState();
        saved.copyFrom(this.current);
        this.previous.push(saved);
        // Only the differences from current reach the GL. Stencil changes made outside this cache
        // leave it out of step.
        this.send(gl, state);
    }

    /** Goes back steps applyState calls (as far as the first one). */
    public void restoreState(final GL gl, final int steps) {
        StencilState target = null;
        // Pops up to steps entries and sends the last one popped. For example, after apply A then
        // B, restoreState(2) goes back to what held before A.
        for (int i = 0; i < steps && !this.previous.isEmpty(); ++i) {
            target = this.previous.pop();
        }
        // With steps of 0 or less, or an empty history, nothing is sent.
        if (target != null) {
            this.send(gl, target);
        }
    }

    private void send(final GL gl, final StencilState state) {
        final StencilState cur = this.current;
        if (state.enabled != cur.enabled) {
            if (state.enabled) {
                gl.glEnable(GL.GL_STENCIL_TEST);
            }
            else {
                gl.glDisable(GL.GL_STENCIL_TEST);
            }
        }
        if (state.mask != cur.mask) {
            gl.glStencilMask(state.mask);
        }
        if (state.op != cur.op) {
            gl.glStencilOp(state.op, state.op, state.op);
        }
        if (state.func != cur.func || state.ref != cur.ref || state.funcMask != cur.funcMask) {
            gl.glStencilFunc(state.func, state.ref, state.funcMask);
        }
        if (state.colorMask != cur.colorMask) {
            // One flag writes or masks all four channels, alpha included.
            gl.glColorMask(state.colorMask, state.colorMask, state.colorMask, state.colorMask);
        }
        // Current is updated last, so every check above compares against what the GL still holds.
        cur.copyFrom(state);
    }
}
