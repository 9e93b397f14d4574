package unnamed;

/**
 * Map widget: it shows a map (isometric or flat) that the user moves and clicks; the map's
 * points and items send their events to the tasks given to it, drops on it being checked by its
 * drop validator.
 */
public class IsoMapElement extends ContainerWidget {
    /**
     * The tag the widget is known by; getTag returns it, not the class name.
     */
    public static final String TAG = "MapWidget";

    protected boolean isoMap = true;
    protected DropValidator dropValidator;
    protected CompassAnchor tooltipHotPoint = CompassAnchor.SOUTH;

    @Override
    public String getTag() {
        return TAG;
    }

    public boolean isIsoMap() {
        return isoMap;
    }

    public void setIsoMap(final boolean isoMap) {
        this.isoMap = isoMap;
    }

    public CompassAnchor getTooltipHotPoint() {
        return tooltipHotPoint;
    }

    /**
     * The point of the tooltips of the map's points that is put on the point.
     */
    public void setTooltipHotPoint(final CompassAnchor tooltipHotPoint) {
        this.tooltipHotPoint = tooltipHotPoint;
    }

    public DropValidator getValidateDrop() {
        return dropValidator;
    }

    /**
     * null means no validator; resetDefaults also puts it back to null.
     */
    public void setValidateDrop(final DropValidator dropValidator) {
        this.dropValidator = dropValidator;
    }

    /**
     * Size of the map shown when no map picture gives one: half the 1024 x 768 window.
     */
    public static final int MAP_WIDTH = 512;
    public static final int MAP_HEIGHT = 384;

    @Override
    protected ExtendedDimension getContentPreferredSize() {
        final ExtendedDimension content = super.getContentPreferredSize();
        // Each side is at least the default map size, e.g. content 300 x 500 gives 512 x 500.
        return new ExtendedDimension(Math.max(content.width, MAP_WIDTH), Math.max(content.height, MAP_HEIGHT));
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // These must match the field initialisers, so that a reset widget behaves like a new one.
        isoMap = true;
        dropValidator = null;
        tooltipHotPoint = CompassAnchor.SOUTH;
    }
}
