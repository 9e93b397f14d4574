package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.EntityGroup;

import java.awt.Dimension;
import java.awt.Insets;

import org.apache.log4j.Logger;

/**
 * Abstract base for a drawable map layer that owns a pooled EntityGroup, a scale transform and a
 * position transform, plus its size, pixmap and modulation color. initialize must run first,
 * because it checks out the group and creates both transforms. setScale and setPosition then
 * update a transform and invalidate the displayer entity's transformer. applyLayout hands the new
 * dimension to the subclass and, when a displayer is set, updates its layout and notifies the
 * subclass. dispose releases the group and clears the displayer.
 */
public abstract class MapLayer {
    private static final Logger LOG = Logger.getLogger(MapLayer.class);
    protected EntityHolder mapDisplayer;
    protected EntityGroup entity;
    protected Transform transform;
    protected Transform positionTransform;
    private Color2 modulationColor;
    protected PixmapRegion pixmap;
    protected float scale = 1;
    protected int height;
    protected int width;

    /**
     * Clears the previous holder before replacing it. The new holder must be non-null, since init
     * is called on it directly.
     */
    public void setMapDisplayer(EntityHolder entityHolder) {
        if (this.mapDisplayer != null) {
            this.mapDisplayer.clear();
        }
        this.mapDisplayer = entityHolder;
        this.mapDisplayer.init();
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final Entity getEntity() {
        return this.entity;
    }

    public final PixmapRegion getPixmap() {
        return this.pixmap;
    }

    public final Color2 getModulationColor() {
        return this.modulationColor;
    }

    public void setPixmap(PixmapRegion pixmap) {
        this.pixmap = pixmap;
    }

    public final void setModulationColor(Color2 color) {
        // Compares references, so an equal but distinct Color2 still replaces the field.
        if (this.modulationColor == color) {
            return;
        }
        this.modulationColor = color;
    }

    public final void setScale(float value) {
        this.scale = value;
        // The scale is uniform on all three axes. transform exists only after initialize; before
        // that this throws NullPointerException.
        this.transform.setScale(this.scale, this.scale, this.scale);
        this.refreshEntity();
    }

    /**
     * NaN never equals anything, so the first setPosition after initialize always applies, even
     * for 0, 0.
     */
    private float positionX = Float.NaN;
    private float positionY = Float.NaN;

    protected final void setPosition(float x, float y) {
        // Repeating the same coordinates skips the transform update and the invalidation.
        if (this.positionX == x && this.positionY == y) {
            return;
        }
        this.positionX = x;
        this.positionY = y;
        // Depth is fixed at -10000 for every position.
        this.positionTransform.setTranslation(x, y, -10000.0f);
        this.refreshEntity();
    }

    protected void refreshEntity() {
        // With no displayer, transform changes are kept but nothing is invalidated.
        if (this.mapDisplayer == null) {
            return;
        }
        this.mapDisplayer.getEntity().getTransformer().invalidate();
    }

    protected abstract void onLayoutChanged();

    public void applyLayout(Dimension dimension, Insets localInsets, Insets insets, Insets margins) {
        // The dimension is applied even with no displayer; only the displayer update, the subclass
        // callback and the refresh are skipped.
        this.applyDimension(dimension);
        if (this.mapDisplayer == null) {
            return;
        }
        this.mapDisplayer.updateLayout(this);
        this.onLayoutChanged();
        this.refreshEntity();
    }

    protected abstract void applyDimension(Dimension dimension);

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void dispose() {
        this.pixmap = null;
        // Requires a prior initialize; entity is null afterwards, so dispose runs once per
        // initialize.
        this.entity.release();
        this.entity = null;
        this.modulationColor = null;
        if (this.mapDisplayer != null) {
            this.mapDisplayer.clear();
            this.mapDisplayer = null;
        }
    }

    public void initialize() {
        // These assertions require a fresh or disposed layer, the state that dispose leaves
        // behind.
        assert (this.entity == null);
        assert (this.mapDisplayer == null);
        this.entity = EntityGroup.POOL.checkOut();
        // Lets code that holds the group find this layer.
        this.entity.userObject = this;
        this.transform = new Transform();
        this.positionTransform = new Transform();
        this.positionX = Float.NaN;
        this.positionY = Float.NaN;
    }

    public final Color2 getColor() {
        // With no modulation color set, white is returned.
        return this.modulationColor == null ? Color2.WHITE : this.modulationColor;
    }
}
