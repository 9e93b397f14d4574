package unnamed;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;
import com.bratenor.framework.graphics.engine.entity.Entity3D;
import com.bratenor.framework.graphics.engine.geometry.GeometrySprite;
import com.bratenor.framework.graphics.engine.opengl.GLGeometryMesh;

/**
 * Collects sprites as quads in a vertex buffer and renders them into a target entity.
 * <p>
 * The collected quads are flushed whenever a sprite with another texture is drawn, and when the batch ends.
 * <p>
 * If the color is <code>null</code>, white is used instead.
 */
public class SpriteBatch {

    private VertexBufferPCT vertexBuffer = null;
    private TextureBinding texture;
    private Entity3D target;
    private int capacity;

    private BlendFactor srcBlend;
    private BlendFactor dstBlend;

    public SpriteBatch(final BlendFactor srcFactor, final BlendFactor dstFactor) {
        setBlendFactors(srcFactor, dstFactor);
    }

    public SpriteBatch() {
        this(BlendFactor.SrcAlpha, BlendFactor.InvSrcAlpha);
    }

    public final void setBlendFactors(final BlendFactor srcFactor, final BlendFactor dstFactor) {
        srcBlend = srcFactor;
        dstBlend = dstFactor;
    }

    public final void release() {
        if(vertexBuffer != null) {
            vertexBuffer.release();
            vertexBuffer = null;
        }
    }

    public final void begin(final Entity3D target, final int capacity) {
        // Each quad takes four vertices, so a capacity of 10 sprites needs a buffer of 40
        // vertices.
        final int v = capacity * 4;
        this.capacity = capacity;
        // A buffer of the wrong size is released and replaced; one of the right size is kept and
        // only rewound, so a buffer left by an empty batch of the same capacity is reused.
        if(vertexBuffer != null && vertexBuffer.getBufferSize() != v) {
            vertexBuffer.release();
            vertexBuffer = null;
        }
        if(vertexBuffer == null) {
            vertexBuffer = VertexBufferPCT.FACTORY.newInstance(v);
        }
        // Rewinding here starts each batch with an empty buffer, even when the buffer is reused.
        vertexBuffer.rewind();
        this.target = target;
    }

    public final void end() {
        // Quads still collected are emitted before the target and texture are cleared, since flush
        // needs both.
        flush();
        if(vertexBuffer.getNumVertices() != 0) {
            vertexBuffer.release();
            vertexBuffer = null;
        }
        target = null;
        texture = null;
    }

    /**
     * Emits the collected quads as one mesh with the current blend factors and texture. An empty
     * buffer adds nothing, so ending a batch with no draws is harmless. Requires begin to have set
     * the buffer and target.
     */
    private void flush() {
        assert vertexBuffer != null;
        assert target != null;
        if(vertexBuffer.getNumVertices() != 0) {
            final GLGeometryMesh mesh = GLGeometryMesh.FACTORY.newInstance();
            mesh.setBlendFactors(srcBlend, dstBlend);
            mesh.setBuffer(PrimitiveType.Quad, vertexBuffer, IndexTable.NONE);
            target.addGeometry(mesh, texture, null);
            // The target is handed the mesh before this release, so releasing here only drops this
            // method's own reference.
            mesh.removeReference();
        }
    }

    /**
     * Appends one quad, with y before x and V before U in the parameter order. A null color gives
     * opaque white. The buffer must have room for four more vertices.
     */
    public final void draw(final int y, final int x, final int width, final int height, final PixmapRegion region, final float minV, final float minU, final float maxV, final float maxU, final Color2 color) {
        assert (width != 0) && (height != 0);
        assert region != null;
        assert (vertexBuffer.getNumVertices() + 4) <= (vertexBuffer.getBufferSize());
        // A change of texture flushes the quads drawn with the old one, so each mesh carries a
        // single texture; the buffer is then replaced at the current capacity.
        if(texture != null && texture != region.getTexture()) {
            flush();
            vertexBuffer.release();
            vertexBuffer = VertexBufferPCT.FACTORY.newInstance(capacity * 4);
        }
        GeometrySprite.writeVertexCoords(vertexBuffer, x, y, width, height);
        if(color != null) {
            GeometrySprite.writeColorMatrix(vertexBuffer, color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        } else {
            GeometrySprite.writeColorMatrix(vertexBuffer, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        GeometrySprite.writeTexCoords(vertexBuffer, minV, minU, maxV, maxU, region.getRotation());
        texture = (TextureBinding) region.getTexture();
        // Each drawn sprite reduces capacity, so a buffer recreated after a texture change is
        // sized for the sprites still expected, e.g. 10 begun with 3 drawn gives 7 quads, 28
        // vertices.
        capacity--;
        vertexBuffer.setNumVertices(4 + vertexBuffer.getNumVertices());
    }

    /**
     * Draws the whole region. A null region draws nothing but still uses up one unit of capacity.
     */
    public final void draw(final int y, final int x, final int width, final int height, final PixmapRegion region, final Color2 color) {
        if(region == null) {
            capacity--;
            return;
        }
        draw(y, x, width, height, region, region.getMinV(), region.getMinU(), region.getMaxV(), region.getMaxU(), color);
    }

}
