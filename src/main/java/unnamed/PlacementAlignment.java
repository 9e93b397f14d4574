package unnamed;

/**
 * The regions of a border placement (BorderRegion) under another name.
 */
public final class PlacementAlignment {
    /**
     * These are the same objects as BorderRegion's, so == holds between the two names.
     */
    public static final BorderRegion NORTH = BorderRegion.NORTH;
    public static final BorderRegion SOUTH = BorderRegion.SOUTH;
    public static final BorderRegion EAST = BorderRegion.EAST;
    public static final BorderRegion WEST = BorderRegion.WEST;
    public static final BorderRegion CENTER = BorderRegion.CENTER;

    private PlacementAlignment() {
    }
}
