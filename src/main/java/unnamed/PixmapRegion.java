/*
 * Describes a rectangle of a reference-counted texture and turns it into U/V coordinates for
 * drawing. Setters only record the new geometry and clear the valid flag. updateUVs must then be
 * called to recompute minU, maxU, minV and maxV, set valid again and notify every registered
 * PixmapListener. In whole-texture mode the rectangle is taken from the texture's real size;
 * otherwise it comes from srcX, srcY, rawWidth and rawHeight. Each texture held gets addReference,
 * and replacing it through setTexture releases the old one.
 */
package unnamed;

import java.util.ArrayList;

public final class PixmapRegion {
    private final ArrayList<PixmapListener> listeners;
    private Node texture;
    public float maxU;
    private boolean flipVertical;
    public float minV;
    /**
     * rawHeight and rawWidth start at -1 until a size is given, or until whole-texture mode fills
     * them from the texture's real size.
     */
    private int rawHeight;
    public float minU;
    private boolean wholeTexture;
    private int rawWidth;
    private int srcX;
    private int srcY;
    public float maxV;
    private boolean valid;
    private boolean flipHorizontal;
    private Rotation rotation;

    public PixmapRegion() {
        flipHorizontal = false;
        flipVertical = false;
        rotation = Rotation.NONE;
        listeners = new ArrayList<PixmapListener>();
        srcX = 0;
        srcY = 0;
        rawWidth = -1;
        rawHeight = -1;
        wholeTexture = true;
    }

    public PixmapRegion(final Node pixmapTexture) {
        flipHorizontal = false;
        flipVertical = false;
        rotation = Rotation.NONE;
        listeners = new ArrayList<PixmapListener>();
        // Only checked with assertions on; otherwise a null texture throws at addReference.
        assert pixmapTexture != null;
        texture = pixmapTexture;
        texture.addReference();
        srcX = 0;
        srcY = 0;
        rawWidth = -1;
        rawHeight = -1;
        wholeTexture = true;
        this.updateUVs();
    }

    public PixmapRegion(final Node texture, final int srcX, final int srcY, final int rawWidth, final int rawHeight) {
        flipHorizontal = false;
        flipVertical = false;
        rotation = Rotation.NONE;
        listeners = new ArrayList<PixmapListener>();
        assert texture != null;
        this.texture = texture;
        this.texture.addReference();
        this.srcX = srcX;
        this.srcY = srcY;
        this.rawWidth = rawWidth;
        this.rawHeight = rawHeight;
        // wholeTexture is false here, so updateUVs keeps the given origin and size instead of
        // overwriting them.
        wholeTexture = false;
        this.updateUVs();
    }

    public void addListener(final PixmapListener pixmapListener) {
        assert pixmapListener != null : "Client can't be null";
        // The null and duplicate checks run only with assertions enabled. Without them a listener
        // can be added twice and is then notified twice.
        assert !listeners.contains(pixmapListener) : "Client already registered for this pixmap";
        listeners.add(pixmapListener);
    }

    public void removeListener(final PixmapListener pixmapListener) {
        assert pixmapListener != null : "Client can't be null";
        // Removes the first matching entry; an unregistered listener is ignored.
        listeners.remove(pixmapListener);
    }

    public Node getTexture() {
        return texture;
    }

    public int getRawHeight() {
        return rawHeight;
    }

    public int getRawWidth() {
        return rawWidth;
    }

    public int getHeight() {
        // A clockwise rotation swaps the reported axes: rawWidth 32 and rawHeight 16 give height
        // 32 and width 16. The raw sizes and the UVs are left unchanged.
        return rotation.isClockwise() ? rawWidth : rawHeight;
    }

    public int getWidth() {
        return rotation.isClockwise() ? rawHeight : rawWidth;
    }

    /** Get horizontal origin of pixmap ie in backing texture pixmap region starts at x */
    public int getX() {
        return srcX;
    }

    /** Get vertical origin of pixmap ie in backing texture pixmap region starts at y */
    public int getY() {
        return srcY;
    }

    /** Get minimum U texture coordinate */
    public float getMinU() {
        return minU;
    }

    /** Get maximum U texture coordinate */
    public float getMaxU() {
        return maxU;
    }

    /** Get maximum V texture coordinate */
    public float getMaxV() {
        return maxV;
    }

    /** Get minimum V texture coordinate */
    public float getMinV() {
        return minV;
    }

    public void setTexture(final Node texture) {
        // The new texture gains its reference before the old one is released, so passing the
        // texture already held never drops its count in between.
        if (texture != null) {
            texture.addReference();
        }
        if (this.texture != null) {
            this.texture.removeReference();
        }
        this.texture = texture;
        // UVs are not recomputed here; updateUVs has to be called afterwards.
        valid = false;
    }

    public void setX(final int srcX) {
        this.srcX = srcX;
        valid = false;
    }

    public void setY(final int srcY) {
        this.srcY = srcY;
        valid = false;
    }

    public void setWidth(final int rawWidth) {
        this.rawWidth = rawWidth;
        valid = false;
    }

    public void setHeight(final int rawHeight) {
        this.rawHeight = rawHeight;
        valid = false;
    }

    public void setFlipVerticaly(final boolean flipVertical) {
        this.flipVertical = flipVertical;
        valid = false;
    }

    public void setFlipHorizontaly(final boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
        valid = false;
    }

    public boolean isFlipHorizontaly() {
        return flipHorizontal;
    }

    public boolean isFlipVerticaly() {
        return flipVertical;
    }

    public Rotation getRotation() {
        return rotation;
    }

    public void setRotation(final Rotation rotation) {
        // Unlike the other setters, reassigning the current rotation leaves valid untouched.
        if (rotation != this.rotation) {
            this.rotation = rotation;
            valid = false;
        }
    }

    public void setWholeTexture(final boolean wholeTexture) {
        this.wholeTexture = wholeTexture;
        valid = false;
    }

    public boolean isWholeTexture() {
        return wholeTexture;
    }

    /**
     * Returns the valid flag, so it is false while UVs are stale after a setter.
     */
    public boolean isValid() {
        return valid;
    }

    public void updateUVs() {
        if (texture == null) {
            // With no texture nothing is computed, valid keeps its old value and no listener is
            // notified.
            return;
        }

        if (wholeTexture) {
            final Point2i realSize = texture.getRealSize();
            final Point2i textureSize = texture.getTextureSize();
            float vTextureSize = (float) textureSize.getX();
            float vTextureSize1 = (float) textureSize.getY();

            // Whole-texture mode overwrites the origin and size, discarding anything set through
            // setX, setY, setWidth or setHeight.
            srcX = 0;
            srcY = 0;
            rawWidth = realSize.getX();
            rawHeight = realSize.getY();

            minV = 0.0F;
            minU = 0.0F;

            // The max coordinates are real size over texture size. For example, a real size of
            // 100x50 in a 128x64 texture gives maxU 0.78125 and maxV 0.78125.
            maxV = rawHeight / vTextureSize1;
            maxU = rawWidth / vTextureSize;
        } else {
            final Point2i textureSize2 = texture.getTextureSize();
            final float minMinVAndU1 = (float) textureSize2.getX();
            final float minMinVAndU2 = (float) textureSize2.getY();

            // Pixel edges are divided by the texture size: srcX 32 and rawWidth 16 in a 128-wide
            // texture give minU 0.25 and maxU 0.375. A zero texture dimension yields infinite or
            // NaN coordinates.
            minU = srcX / minMinVAndU1;
            maxU = (srcX + rawWidth) / minMinVAndU1;
            minV = srcY / minMinVAndU2;
            maxV = (srcY + rawHeight) / minMinVAndU2;
        }

        // Flipping swaps the pair, so minU ends up larger than maxU. The swap is applied to
        // freshly computed values, so repeated updateUVs calls do not toggle it back.
        if (flipHorizontal) {
            final float temp = minU;
            minU = maxU;
            maxU = temp;
        }
        if (flipVertical) {
            final float temp = minV;
            minV = maxV;
            maxV = temp;
        }

        valid = true;

        // Iterating from the end lets a listener remove itself during its callback without another
        // listener being skipped.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onPixmapUpdated(this);
        }
    }
}
