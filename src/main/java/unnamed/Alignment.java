package unnamed;

/**
 * The anchors a widget, sprite or popup is placed by, under the names the window builders use.
 */
public final class Alignment {

    /**
     * These are the same CompassAnchor values, so they compare equal with == to CompassAnchor's.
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
     * The class is never instantiated. Only its constants are used.
     */
    private Alignment() {
    }
}
