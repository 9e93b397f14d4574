/*
 * A layout element that draws its layers into one 3D entity, tinted by a modulation color.
 * initEntity creates the entity and release gives it back; setModulationColor and the layer
 * methods only work in between. Subclasses lay out by calling attachLayer, then addPrimitive for
 * each piece, then flushLayers. The sprite batch is created on first use and reused across layouts
 * until release.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.Entity3D;

import java.awt.Dimension;
import java.awt.Insets;

public abstract class ModulatedEntityElement extends PanelLayoutBase
{
    protected Color2 modulationColor;
    protected PixmapRegion[] layers;
    protected boolean dirty;
    protected Entity3D entity3D;
    private SpriteBatch layerBatch;
    
    public ModulatedEntityElement() {
        this.modulationColor = null;
        this.dirty = false;
    }
    
    @Override
    public abstract void layout(final Dimension p0, final Insets p1, final Insets p2, final Insets p3);
    
    @Override
    public final Entity getEntity() {
        return this.entity3D;
    }
    
    public Color2 getModulationColor() {
        return this.modulationColor;
    }
    
    /**
     * Compares by reference, so a different Color2 object with equal values still reapplies the
     * color.
     */
    public void setModulationColor(final Color2 modulationColor) {
        if (this.modulationColor == modulationColor) {
            return;
        }
        this.modulationColor = modulationColor;
        // Needs initEntity to have run, since it writes straight to entity3D.
        if (this.modulationColor != null) {
            this.entity3D.setColor(modulationColor.getRed(), modulationColor.getGreen(), modulationColor.getBlue(), modulationColor.getAlpha());
        }
        else {
            // A null color resets the tint to opaque white (1, 1, 1, 1).
            this.entity3D.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        }
    }
    
    @Override
    public void release() {
        // After this the entity is gone, so setModulationColor or the layer methods need another
        // initEntity first.
        this.entity3D.removeReference();
        this.entity3D = null;
        this.modulationColor = null;
        if (this.layerBatch != null) {
            this.layerBatch.release();
            this.layerBatch = null;
        }
    }
    
    @Override
    public void initEntity() {
        // initEntity must not be called twice without a release in between.
        assert this.entity3D == null;
        this.entity3D = Entity3D.FACTORY.newInstance();
    }
    
    /**
     * Only valid between attachLayer and flushLayers, because it draws into the open batch.
     */
    protected final void addPrimitive(final int x, final int y, final int width, final int height, final PixmapRegion layer) {
        // A zero-width or zero-height piece is skipped; for example width 0, height 20 draws
        // nothing.
        if (width == 0 || height == 0) {
            return;
        }
        // Each piece takes the modulation color current at draw time.
        this.layerBatch.draw(y, x, width, height, layer, this.modulationColor);
    }
    
    /** Same as the other addPrimitive, the layer's texture cut to the given coordinates. */
    protected final void addPrimitive(final int x, final int y, final int width, final int height, final PixmapRegion layer, final float minV, final float minU, final float maxV, final float maxU) {
        if (width == 0 || height == 0) {
            return;
        }
        this.layerBatch.draw(y, x, width, height, layer, minV, minU, maxV, maxU, this.modulationColor);
    }

    /**
     * Capacity is passed to the batch's begin with entity3D, so initEntity must have run first.
     */
    protected final void attachLayer(final int capacity) {
        if (this.layerBatch == null) {
            this.layerBatch = new SpriteBatch();
        }
        this.layerBatch.begin(this.entity3D, capacity);
    }
    
    /**
     * Ends the batch begun by attachLayer; it throws if attachLayer has never been called, because
     * the batch is still null.
     */
    protected final void flushLayers() {
        this.layerBatch.end();
    }
}
