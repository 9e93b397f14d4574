package unnamed;

import javax.media.opengl.GL;

/**
 * A stencil setting: test on or off, write mask, one operation for every outcome, the test
 * function with its reference and mask, and whether colours are written.
 */
public class StencilState {
    boolean enabled;
    /**
     * The value -1 has every bit set, so all stencil bits can be written and compared.
     */
    int mask = -1;
    /**
     * These defaults match OpenGL's initial stencil state: test off, keep on every outcome, always
     * pass, reference 0. The cache therefore starts in step with a fresh context.
     */
    int op = GL.GL_KEEP;
    int func = GL.GL_ALWAYS;
    int ref;
    int funcMask = -1;
    boolean colorMask = true;

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /** The bits the operation may write. */
    public void setMask(final int mask) {
        this.mask = mask;
    }

    /** The operation for stencil fail, depth fail and pass alike. */
    public void setOp(final int op) {
        this.op = op;
    }

    public void setFunc(final int func, final int ref, final int funcMask) {
        this.func = func;
        this.ref = ref;
        this.funcMask = funcMask;
    }

    public void setColorMask(final boolean colorMask) {
        this.colorMask = colorMask;
    }

    /**
     * Copies every field. A new field must be copied here too, or the cache compares stale values.
     */
    void copyFrom(final StencilState other) {
        this.enabled = other.enabled;
        this.mask = other.mask;
        this.op = other.op;
        this.func = other.func;
        this.ref = other.ref;
        this.funcMask = other.funcMask;
        this.colorMask = other.colorMask;
    }
}
