package unnamed;

/**
 * The alignment anchors (CompassAnchor) under another name.
 */
public final class AnchorAlignment {
    /**
     * These are the same instances as in CompassAnchor, so == between the two names holds.
     */
    public static final CompassAnchor NORTH_WEST = CompassAnchor.NORTH_WEST;
    public static final CompassAnchor NORTH = CompassAnchor.NORTH;
    public static final CompassAnchor NORTH_EAST = CompassAnchor.NORTH_EAST;
    public static final CompassAnchor WEST = CompassAnchor.WEST;
    public static final CompassAnchor CENTER = CompassAnchor.CENTER;
    public static final CompassAnchor EAST = CompassAnchor.EAST;
    public static final CompassAnchor SOUTH_WEST = CompassAnchor.SOUTH_WEST;
    public static final CompassAnchor SOUTH = CompassAnchor.SOUTH;
    public static final CompassAnchor SOUTH_EAST = CompassAnchor.SOUTH_EAST;

    /**
     * Holds only constants and is not meant to be instantiated.
     */
    private AnchorAlignment() {
    }
}
