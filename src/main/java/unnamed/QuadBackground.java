package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity3D;

import java.awt.Dimension;
import java.awt.Insets;

/**
 * A widget background built of textured quads ({@link TiledBackground}): a
 * {@link ModulatedEntityElement} under the names the backgrounds use. Its pixmaps are the ones it
 * draws, its quads the entity they are drawn into; {@link #updateGeometry} is the element's layout,
 * and a background reserves its quads, adds them and finishes the geometry as the element
 * attaches, adds and flushes its layers.
 */
public abstract class QuadBackground extends ModulatedEntityElement {
    protected PixmapRegion[] pixmaps;
    protected Entity3D quads;

    /** Lays the quads out for the widget's size, frame, padding and insets. */
    public abstract void updateGeometry(Dimension size, Insets frameSize, Insets padding, Insets insets);

    @Override
    public void layout(final Dimension size, final Insets frameSize, final Insets padding, final Insets insets) {
        this.updateGeometry(size, frameSize, padding, insets);
    }

    @Override
    public void initEntity() {
        super.initEntity();
        // This is set after super.initEntity runs, so it takes the entity as that call leaves it.
        this.quads = this.entity3D;
    }

    @Override
    public void release() {
        super.release();
        // Cleared after the release, so a released background holds no entity.
        this.quads = null;
    }

    protected final void reserveQuads(final int count) {
        // Reserving quads is attaching a layer of that many.
        this.attachLayer(count);
    }

    /** Adds a quad of the pixmap at (x, y), its texture cut to the given coordinates. */
    protected final void addQuad(final int x, final int y, final int width, final int height, final PixmapRegion pixmap, final float minV, final float minU, final float maxV, final float maxU) {
        // Texture bounds come V before U, min then max, in the order addPrimitive takes them.
        this.addPrimitive(x, y, width, height, pixmap, minV, minU, maxV, maxU);
    }

    protected final void finishGeometry() {
        // Finishing the geometry is flushing the layers added.
        this.flushLayers();
    }
}
