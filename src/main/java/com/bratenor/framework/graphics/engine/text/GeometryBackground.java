/*
 * Builds the vertices of a background box from a per-vertex layout, where each vertex is an offset
 * plus a size multiplier times the padded box size, moved by the box offset. updateVertices writes
 * every position twice: once into the fill buffer in the fill colour and once into the border
 * buffer in the border colour. It does this only when a setter has marked the geometry dirty.
 * Size, offset, border width and padding setters mark it only when the value changes, so
 * EntityText's per-frame calls don't rebuild the buffers each frame. onAcquire restores the
 * defaults and a box layout, and onRelease frees both buffers.
 */
package com.bratenor.framework.graphics.engine.text;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;
import com.bratenor.framework.graphics.engine.geometry.Geometry;

import unnamed.IndexTable;
import unnamed.ByteReader;
import unnamed.Color2;
import unnamed.DataWriter;

public abstract class GeometryBackground extends Geometry {

    /**
     * Divisors for width and height; padding is added after the division, so it is counted in
     * these units.
     */
    protected float unitWidth;
    protected float unitHeight;
    protected short[] indices;
    protected short[] borderIndices;
    protected VertexBufferPCT vertexBuffer;
    protected IndexTable texture;
    protected VertexBufferPCT borderVertexBuffer;
    protected IndexTable borderTexture;
    private int width;
    private int height;
    private final Color2 color;
    private float paddingLeft;
    private float paddingRight;
    private float paddingTop;
    private float paddingBottom;
    private float borderWidth;
    private final Color2 borderColor;
    private float offsetX;
    private float offsetY;
    /**
     * Parallel per-vertex arrays of {x, y}; each vertex is its offset plus its multiplier times
     * the padded size.
     */
    private float[][] positionOffsets;
    private float[][] sizeMultipliers;
    private boolean dirty;

    /** Default layout: the box's four corners (counter-clockwise from the low left), then the first again to close its outline. */
    private static final float[][] BOX_OFFSETS = {{0.0F, 0.0F}, {0.0F, 0.0F}, {0.0F, 0.0F}, {0.0F, 0.0F}, {0.0F, 0.0F}};
    /**
     * With zero offsets, width 100 and height 20 in units of 1 give (0,0), (100,0), (100,20),
     * (0,20) and (0,0) again.
     */
    private static final float[][] BOX_SIZES = {{0.0F, 0.0F}, {1.0F, 0.0F}, {1.0F, 1.0F}, {0.0F, 1.0F}, {0.0F, 0.0F}};

    public GeometryBackground() {
        this.color = new Color2(1.0F, 1.0F, 1.0F, 0.7F);
        this.borderColor = new Color2(0.06F, 0.04F, 0.03F, 0.4F);
    }

    public void setVertexData(DataWriter data) {
        assert false : "Currently not implemented";
    }

    public void setRenderParams(ByteReader data) {
        assert false : "Currently not implemented";
    }

    @Override
    public void setWidth2(float w) {
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * EntityText sets the size every frame; comparing first means an unchanged size doesn't
     * rebuild the vertices.
     */
    public final void setWidth(int width) {
        if (width != this.width) {
            this.width = width;
            this.markDirty();
        }
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int height) {
        if (height != this.height) {
            this.height = height;
            this.markDirty();
        }
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public void setOffsetX(float offsetX) {
        if (this.offsetX != offsetX) {
            this.offsetX = offsetX;
            this.markDirty();
        }
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    public void setOffsetY(float offsetY) {
        if (this.offsetY != offsetY) {
            this.offsetY = offsetY;
            this.markDirty();
        }
    }

    public final float getBorderWidth() {
        return this.borderWidth;
    }

    public final void setBorderWidth(float borderWidth) {
        if (this.borderWidth != borderWidth) {
            this.borderWidth = borderWidth;
            this.markDirty();
        }
    }

    /**
     * Changing the returned colour directly doesn't mark the geometry dirty; use setColor so the
     * vertices pick it up.
     */
    public final Color2 getColor() {
        return this.color;
    }

    @Override
    public final void setColor(float r, float g, float b, float a) {
        this.color.setFloats(r, g, b, a);
        this.markDirty();
    }

    public final Color2 getBorderColor() {
        return this.borderColor;
    }

    public final void setBorderColor(float r, float g, float b, float a) {
        this.borderColor.setFloats(r, g, b, a);
        this.markDirty();
    }

    /**
     * Units must be nonzero, since a zero unit makes the scaled size infinite. A width of 100 in
     * units of 10 gives 10 before padding.
     */
    public final void setUnitSize(float unitWidth, float unitHeight) {
        this.unitWidth = unitWidth;
        this.unitHeight = unitHeight;
        this.markDirty();
    }

    /**
     * The arrays are stored as given, and each inner array needs an x and a y; the checks run only
     * with assertions enabled.
     */
    public final void setLayout(float[][] positionOffsets, float[][] sizeMultipliers) {
        assert positionOffsets != null : "positionOffsets can't be null";
        assert sizeMultipliers != null : "sizeMultipliers can't be null";
        assert positionOffsets.length == sizeMultipliers.length : "positionOffsets and sizeMultipliers must have the same size";
        assert positionOffsets.length > 0 : "positionOffsets must be greater than zero";
        assert sizeMultipliers.length > 0 : "sizeMultipliers must be greater than zero";
        this.positionOffsets = positionOffsets;
        this.sizeMultipliers = sizeMultipliers;
        this.markDirty();
    }

    public final void setBorderTexture(IndexTable borderTexture) {
        this.borderTexture = borderTexture;
        this.markDirty();
    }

    public final void setTexture(IndexTable texture) {
        this.texture = texture;
        this.markDirty();
    }

    /**
     * Padding widens the box in units, and EntityText moves its text by the left and bottom
     * values.
     */
    public final void setPadding(float left, float right, float top, float bottom) {
        if (this.paddingLeft != left || this.paddingRight != right || this.paddingTop != top || this.paddingBottom != bottom) {
            this.paddingLeft = left;
            this.paddingRight = right;
            this.paddingTop = top;
            this.paddingBottom = bottom;
            this.markDirty();
        }
    }

    public final float getPaddingLeft() {
        return this.paddingLeft;
    }

    public final float getPaddingRight() {
        return this.paddingRight;
    }

    public final float getPaddingTop() {
        return this.paddingTop;
    }

    public final float getPaddingBottom() {
        return this.paddingBottom;
    }

    protected final void markDirty() {
        this.dirty = true;
    }

    protected void updateVertices() {
        if (this.dirty) {
            this.dirty = false;
            this.ensureBuffers();
            // Example: width 100, unitWidth 2 and paddings of 3 and 3 give w = 50 + 6 = 56; a
            // vertex with offset (0,0), multiplier (1,0) and offsetX 10 lands at x = 66.
            float w = this.width / this.unitWidth;
            float h = this.height / this.unitHeight;
            w += this.paddingLeft + this.paddingRight;
            h += this.paddingTop + this.paddingBottom;
            float r = this.color.getRed();
            float g = this.color.getGreen();
            float b = this.color.getBlue();
            float a = this.color.getAlpha();
            float br = this.borderColor.getRed();
            float bg = this.borderColor.getGreen();
            float bb = this.borderColor.getBlue();
            float ba = this.borderColor.getAlpha();
            this.vertexBuffer.begin();
            this.borderVertexBuffer.begin();

            // Both buffers get the same positions and zero texture coordinates; only the colour
            // differs, so the fill and its border line up.
            for(int i = 0; i < this.positionOffsets.length; ++i) {
                float x = this.positionOffsets[i][0] + this.sizeMultipliers[i][0] * w + this.offsetX;
                float y = this.positionOffsets[i][1] + this.sizeMultipliers[i][1] * h + this.offsetY;
                this.vertexBuffer.addVertex(x, y, 0.0F, 0.0F, r, g, b, a);
                this.borderVertexBuffer.addVertex(x, y, 0.0F, 0.0F, br, bg, bb, ba);
            }

            this.vertexBuffer.end();
            this.borderVertexBuffer.end();
        }
    }

    private void ensureBuffers() {
        // Sized from the layout length, which is five vertices for the default box.
        this.vertexBuffer = ensureBuffer(this.vertexBuffer, this.positionOffsets.length);
        this.borderVertexBuffer = ensureBuffer(this.borderVertexBuffer, this.positionOffsets.length);
    }

    // reuses the buffer if it is large enough, otherwise replaces it with a new one
    private static VertexBufferPCT ensureBuffer(VertexBufferPCT buffer, int size) {
        if (buffer == null) {
            return VertexBufferPCT.factory.newBuffer(size);
        } else if (buffer.getCapacity() < size) {
            buffer.release();
            return VertexBufferPCT.factory.newBuffer(size);
        } else {
            return buffer;
        }
    }

    /**
     * Restores the constructor defaults for a reused instance. Units of 1 make width and height
     * map one-to-one; the layout is a plain box, filled as one quad and outlined.
     */
    @Override
    protected void onAcquire() {
        super.onAcquire();
        if (this.color != null) {
            this.color.setFloats(1.0F, 1.0F, 1.0F, 0.7F);
        }

        if (this.borderColor != null) {
            this.borderColor.setFloats(0.06F, 0.04F, 0.03F, 0.4F);
        }

        this.paddingLeft = 0.0F;
        this.paddingRight = 0.0F;
        this.paddingTop = 0.0F;
        this.paddingBottom = 0.0F;
        this.offsetX = 0.0F;
        this.offsetY = 0.0F;
        this.width = 0;
        this.height = 0;
        this.unitWidth = 1.0F;
        this.unitHeight = 1.0F;
        this.borderWidth = 1.0F;
        this.positionOffsets = BOX_OFFSETS;
        this.sizeMultipliers = BOX_SIZES;
        this.texture = IndexTable.QUAD;
        this.borderTexture = IndexTable.OUTLINE;
        this.markDirty();
    }

    /**
     * Frees both buffers and drops the layout, so updateVertices can't run again until onAcquire
     * sets a layout.
     */
    @Override
    protected void onRelease() {
        this.releaseBuffers();
        this.positionOffsets = null;
        this.sizeMultipliers = null;
        this.indices = null;
        this.borderIndices = null;
    }

    private void releaseBuffers() {
        if (this.vertexBuffer != null) {
            this.vertexBuffer.release();
            this.vertexBuffer = null;
        }

        // The index tables are cleared along with the buffers; onAcquire restores QUAD and
        // OUTLINE.
        this.texture = null;
        if (this.borderVertexBuffer != null) {
            this.borderVertexBuffer.release();
            this.borderVertexBuffer = null;
        }

        this.borderTexture = null;
    }
}
