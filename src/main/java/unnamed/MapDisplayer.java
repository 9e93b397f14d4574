package unnamed;

import com.bratenor.framework.graphics.engine.entity.EntityGroup;

/**
 * What a map view draws of a haven world: the entities the world was drawn into, and the
 * background region laid behind them with its colour.
 */
public class MapDisplayer {
    private final EntityGroup entityGroup = EntityGroup.FACTORY.newInstance();
    /**
     * Null, as is the colour, until setBackground is first called. Both are always set together.
     */
    private PixmapRegion background;
    private Color2 backgroundColor;

    public EntityGroup getEntityGroup() {
        return this.entityGroup;
    }

    public void setBackground(final PixmapRegion background, final Color2 backgroundColor) {
        this.background = background;
        this.backgroundColor = backgroundColor;
    }

    public PixmapRegion getBackground() {
        return this.background;
    }

    public Color2 getBackgroundColor() {
        return this.backgroundColor;
    }
}
