package unnamed;

import com.bratenor.framework.kernel.core.maths.Matrix44;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;

/**
 * The OpenGL renderer: draws through the GL of the drawable it is given (setDevice), keeps the
 * projection, view and model matrices and the client array states.
 */
public class GlContext extends DeviceRenderer<GL> {
    public static final GLU glu = new GLU();

    /** Client arrays by bit: 1 vertices, 2 normals, 4 colours, 8 texture coordinates. */
    public final ClientStates clientStates = new ClientStates();
    /**
     * This is the same object as clientStates, not a second tracker. Changes made through either
     * name are seen by both.
     */
    public final ClientStates arrayStates = this.clientStates;
    public final TextureState textureState = new TextureState();

    private final Matrix44 modelView = Matrix44.createIdentity();

    public GlContext() {
        // Projection and view get new identity matrices, while the inherited world matrix is reset
        // in place.
        this.projectionMatrix = Matrix44.createIdentity();
        this.viewMatrix = Matrix44.createIdentity();
        this.worldMatrix.setIdentity();
    }

    public final GL getGl() {
        return this.device;
    }

    /**
     * Same device as getGl; both names return it.
     */
    public final GL getGL() {
        return this.device;
    }

    @Override
    public RenderBackend createSurface() {
        return RenderBackend.OpenGL;
    }

    @Override
    public boolean isSupported() {
        // Supported only once setDevice has given a device.
        return this.device != null;
    }

    @Override
    public Node loadTexture(final long id, final String fileName, final boolean streamed) {
        return new TextureBinding(id, fileName, streamed);
    }

    /**
     * Same result as loadTexture.
     */
    public Node createTexture(final long id, final String fileName, final boolean streamed) {
        return this.loadTexture(id, fileName, streamed);
    }

    @Override
    public Node loadTextureFromSource(final long id, final Texture texture, final boolean streamed) {
        return new TextureBinding(id, texture, streamed);
    }

    @Override
    public Node createBlankTexture(final long id, final int width, final int height, final boolean doubleSize) {
        return new TextureBinding(id, width, height, doubleSize);
    }

    @Override
    public void setProjection(final Matrix44 projection) {
        this.projectionMatrix.copyFrom(projection);
        // Loads into the projection stack, then switches back to model-view so that later matrix
        // loads land there.
        this.device.glMatrixMode(GL.GL_PROJECTION);
        this.device.glLoadMatrixf(this.projectionMatrix.getValues(), 0);
        this.device.glMatrixMode(GL.GL_MODELVIEW);
    }

    @Override
    public void setView(final Matrix44 view) {
        this.viewMatrix.copyFrom(view);
        this.loadModelView();
    }

    /** Places what is drawn next: the model matrix, then the view. */
    public void setModelMatrix(final Matrix44 model) {
        this.worldMatrix.copyFrom(model);
        this.loadModelView();
    }

    private void loadModelView() {
        // Without a device the matrices are still stored but nothing is sent. The next view or
        // model call made with a device loads the combined matrix.
        if (this.device == null) {
            return;
        }
        // Row vectors: a point goes through the model matrix, then the view.
        this.modelView.setToProduct(this.worldMatrix, this.viewMatrix);
        this.device.glMatrixMode(GL.GL_MODELVIEW);
        this.device.glLoadMatrixf(this.modelView.getValues(), 0);
    }

    @Override
    public void flushState() {
        GlStateCache.getInstance().apply(this);
    }

    @Override
    public void bindTexture(final Node texture) {
        // The texture must be a TextureBinding, as this class's texture methods make; any other
        // Node throws ClassCastException.
        GlStateCache.getInstance().bindTexture(this, (TextureBinding) texture);
    }

    /** A plain quad of a packed ARGB colour, corner (x, y), size width by height. */
    @Override
    public void drawQuad(final float x, final float y, final float width, final float height, final int color) {
        final GL gl = this.device;
        // Packed ARGB: alpha is bits 24-31 (unsigned shift), red 16-23, green 8-15, blue 0-7. Each
        // byte cast keeps the low 8 bits. For example, 0x80FF0000 draws red 255, green 0, blue 0,
        // alpha 128.
        gl.glColor4ub((byte) (color >> 16), (byte) (color >> 8), (byte) color, (byte) (color >>> 24));
        gl.glBegin(GL.GL_QUADS);
        gl.glVertex2f(x, y);
        gl.glVertex2f(x + width, y);
        gl.glVertex2f(x + width, y + height);
        gl.glVertex2f(x, y + height);
        gl.glEnd();
    }

    /** Which client arrays are enabled, sent to GL only when they change. */
    public final class ClientStates {
        private static final int VERTEX = 1;
        private static final int NORMAL = 2;
        private static final int COLOR = 4;
        private static final int TEXCOORD = 8;

        private int enabled;

        ClientStates() {
        }

        /** Enables the arrays of the mask and disables the others. */
        public void enable(final int mask) {
            // Skipping an equal mask saves GL calls. This only holds while client arrays are
            // changed through this tracker; direct GL changes would leave it stale.
            if (mask == this.enabled) {
                return;
            }
            final GL gl = GlContext.this.device;
            set(gl, mask, VERTEX, GL.GL_VERTEX_ARRAY);
            set(gl, mask, NORMAL, GL.GL_NORMAL_ARRAY);
            set(gl, mask, COLOR, GL.GL_COLOR_ARRAY);
            set(gl, mask, TEXCOORD, GL.GL_TEXTURE_COORD_ARRAY);
            this.enabled = mask;
        }

        private void set(final GL gl, final int mask, final int bit, final int array) {
            // Only the bits that differ reach GL. For example, with enabled 1|8 and mask 1|4,
            // vertices stay untouched, colours are enabled and texture coordinates are disabled.
            if ((mask & bit) == (this.enabled & bit)) {
                return;
            }
            if ((mask & bit) != 0) {
                gl.glEnableClientState(array);
            }
            else {
                gl.glDisableClientState(array);
            }
        }

        public int getEnabled() {
            return this.enabled;
        }
    }

    /** The active texture unit. */
    public final class TextureState {
        /**
         * Starts at 0, GL's default unit GL_TEXTURE0.
         */
        private int activeUnit;

        TextureState() {
        }

        public void setActiveUnit(final int unit) {
            if (unit == this.activeUnit) {
                return;
            }
            // Both the server-side and the client-side active unit switch together, offset from
            // GL_TEXTURE0: unit 1 selects GL_TEXTURE1.
            GlContext.this.device.glActiveTexture(GL.GL_TEXTURE0 + unit);
            GlContext.this.device.glClientActiveTexture(GL.GL_TEXTURE0 + unit);
            this.activeUnit = unit;
        }

        public int getActiveUnit() {
            return this.activeUnit;
        }
    }
}
