/*
 * Builds a single textured quad that covers a fixed 1024 by 1024 area centred on the origin, for
 * subclasses that draw a full-screen layer. initialize creates a four-vertex buffer and fills its
 * positions, texture coordinates and per-vertex colours, and cleanUp releases it. The buffer's
 * lifetime nests inside the parent's: it is created after super.initialize and released before
 * super.cleanUp. applyOrthoProjection sets a matching viewport and orthographic projection, so the
 * quad fills the view.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;

import org.apache.log4j.Logger;

public abstract class AbstractFullscreenLayer extends AbstractGlContextHolder {
    protected static Logger LOG = Logger.getLogger(AbstractFullscreenLayer.class);
    protected static long timeoutNanos = 500000000L;
    /**
     * With origin -512 and size 1024, the quad spans -512 to 512 on both axes, the same range that
     * applyOrthoProjection's half sizes give.
     */
    protected static float originX = -512.0F;
    protected static float originY = -512.0F;
    protected static float width = 1024.0F;
    protected static float height = 1024.0F;
    protected VertexBufferPCT vertexBuffer;

    public AbstractFullscreenLayer() {
    }

    @Override
    public void initialize() {
        super.initialize();
        this.vertexBuffer = VertexBufferPCT.FACTORY.newInstance(4);
        this.fillBuffer(this.vertexBuffer);
    }

    @Override
    public void cleanUp() {
        this.vertexBuffer.release();
        super.cleanUp();
    }

    private void fillBuffer(VertexBufferPCT buffer) {
        int i = 0;
        float[] vertices = new float[8];
        // Corners go top-left (-512, 512), bottom-left (-512, -512), bottom-right (512, -512),
        // then top-right (512, 512).
        vertices[i++] = originX;
        vertices[i++] = originY + height;
        vertices[i++] = originX;
        vertices[i++] = originY;
        vertices[i++] = originX + width;
        vertices[i++] = originY;
        vertices[i++] = originX + width;
        vertices[i++] = originY + height;
        buffer.setPositionBuffer(vertices);
        int j = 0;
        float[] texCoords = new float[8];
        // The pairs (0,0), (0,1), (1,1), (1,0) match the corners above, so texture v = 0 sits at
        // the top edge and v = 1 at the bottom.
        texCoords[j++] = 0.0F;
        texCoords[j++] = 0.0F;
        texCoords[j++] = 0.0F;
        texCoords[j++] = 1.0F;
        texCoords[j++] = 1.0F;
        texCoords[j++] = 1.0F;
        texCoords[j++] = 1.0F;
        texCoords[j++] = 0.0F;
        buffer.setTexCoordBuffer(texCoords);
        // Sixteen values give four colour components for each of the four vertices, each filled
        // from MathUtil.randomFloat.
        float[] noiseData = new float[16];

        for(int k = 0; k < 16; ++k) {
            noiseData[k] = MathUtil.randomFloat();
        }

        buffer.setColorBuffer(noiseData);
    }

    protected void applyOrthoProjection() {
        float halfWidth = width / 2.0F;
        float halfHeight = height / 2.0F;
        // A 1024-pixel viewport against a 1024-unit ortho range maps one unit to one pixel.
        GlStateCache.getInstance().setViewport(this.gl, 0, 0, (int)width, (int)height);
        GlStateCache.getInstance().setMatrixMode(this.gl, MatrixMode.PROJECTION);
        this.gl.glLoadIdentity();
        this.gl.glOrtho((double)(-halfWidth), (double)halfWidth, (double)(-halfHeight), (double)halfHeight, 0.0D, 65535.0D);
    }
}
