package unnamed;

/**
 * The regions of a border placement (Direction2) under another name.
 */
public final class LayoutAlignment {
    public static final Direction2 NORTH = Direction2.NORTH;
    public static final Direction2 SOUTH = Direction2.SOUTH;
    public static final Direction2 EAST = Direction2.EAST;
    public static final Direction2 WEST = Direction2.WEST;
    public static final Direction2 CENTER = Direction2.CENTER;

    private LayoutAlignment() {
    }
}
