/*
 * Gives the same offset, gap, mirror-through-center and parse results as the nine-position compass
 * anchor, for eight positions on the border of a rectangle with no center. The middle constants of
 * a row or column take half the spare space. West and south take none, and east and north take all
 * of it.
 */
package unnamed;

public enum EdgeAnchor {
    NORTH_WEST, NORTH, NORTH_EAST, WEST, EAST, SOUTH_WEST, SOUTH, SOUTH_EAST;

    /**
     * Half of an odd space is truncated, so space 5 gives NORTH and SOUTH an offset of 2; negative
     * space gives 0.
     */
    public int leftOffset(int space) {
        switch (this) {
            case NORTH_WEST:
            case WEST:
            case SOUTH_WEST:
                return 0;
            case NORTH:
            case SOUTH:
                return (int) Math.max(0, space * 0.5);
            case NORTH_EAST:
            case EAST:
            case SOUTH_EAST:
                return Math.max(0, space);
        }
        return 0;
    } //*** end leftOffset() public method ***\\

    /**
     * The north row takes the full space and the south row none, which is the reverse of how
     * leftOffset treats west and east.
     */
    public int topOffset(int space) {
        switch (this) {
            case NORTH_WEST:
            case NORTH:
            case NORTH_EAST:
                return Math.max(0, space);
            case WEST:
            case EAST:
                return (int) Math.max(0, space * 0.5);
            case SOUTH_WEST:
            case SOUTH:
            case SOUTH_EAST:
                return 0;
        }
        return 0;
    } //*** end topOffset() public method ***\\

    // Returns an amount of horizontal space for this anchor.
    public int horizontalGap(int size, int available) {
        // NORTH and SOUTH round without clamping, so size 50 in 45 gives -2, because -2.5 rounds
        // up. The east column is clamped to 0.
        switch (this) {
            case NORTH_WEST:
            case WEST:
            case SOUTH_WEST:
                return 0;
            case NORTH:
            case SOUTH:
                return (int) Math.round((available - size) * 0.5);
            case NORTH_EAST:
            case EAST:
            case SOUTH_EAST:
                return Math.max(0, available - size);
        }
        return 0;
    } //*** end horizontalGap() public method ***\\

    // Returns an amount of vertical space for this anchor.
    public int verticalGap(int size, int available) {
        // The north row returns the full difference even when size exceeds available, so size 50
        // in 40 gives -10.
        switch (this) {
            case NORTH_WEST:
            case NORTH:
            case NORTH_EAST:
                return available - size;
            case WEST:
            case EAST:
                return (int) Math.round((available - size) * 0.5);
            case SOUTH_WEST:
            case SOUTH:
            case SOUTH_EAST:
                return 0;
        }
        return 0;
    } //*** end verticalGap() public method ***\\

    public EdgeAnchor opposite() {
        // Corners map to the diagonally opposite corner, and edge midpoints map to the facing
        // midpoint.
        switch (this) {
            case NORTH_WEST:
                return SOUTH_EAST;
            case WEST:
                return EAST;
            case SOUTH_WEST:
                return NORTH_EAST;
            case NORTH:
                return SOUTH;
            case SOUTH:
                return NORTH;
            case NORTH_EAST:
                return SOUTH_WEST;
            case EAST:
                return WEST;
            case SOUTH_EAST:
                return NORTH_WEST;
        }
        // No declared constant reaches this line; it lets the method compile.
        return null;
    } //*** end opposite() public method ***\\

    public boolean isNorth() {
        return this == NORTH_WEST || this == NORTH || this == NORTH_EAST;
    } //*** end isNorth() public method ***\\

    public boolean isSouth() {
        return this == SOUTH_WEST || this == SOUTH || this == SOUTH_EAST;
    } //*** end isSouth() public method ***\\

    public boolean isWest() {
        return this == NORTH_WEST || this == WEST || this == SOUTH_WEST;
    } //*** end isWest() public method ***\\

    public boolean isEast() {
        return this == NORTH_EAST || this == EAST || this == SOUTH_EAST;
    } //*** end isEast() public method ***\\

    public static EdgeAnchor parse(String name) {
        EdgeAnchor[] anchors = EdgeAnchor.values();
        
        // Matching ignores case, and a name that matches no constant, including CENTER, falls back
        // to NORTH_WEST.
        name = name.toUpperCase();
        for (EdgeAnchor anchor : anchors) {
            if (anchor.name().equals(name)) {
                return anchor;
            }
        }
        
        return anchors[0];
    } //*** end parse() public static method ***\\

}//*** end EdgeAnchor class ***\\
