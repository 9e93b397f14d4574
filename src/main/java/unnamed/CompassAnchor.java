/*
 * Maps nine grid positions to pixel offsets and aligned coordinates within a rectangle, and
 * converts between positions. The positions are declared row by row from NORTH_WEST to SOUTH_EAST.
 * Each calculation switches on one row or one column. The west column and the south row give zero
 * or the lowest coordinate, the middle gives half the spare space, and the east column and the
 * north row give all of it.
 */
package unnamed;

/**
 * Denotes an anchor within a rectangular area, using compass
 * headings.
 */
public enum CompassAnchor {
    NORTH_WEST, NORTH, NORTH_EAST, WEST, CENTER, EAST, SOUTH_WEST, SOUTH, SOUTH_EAST;

    /**
     * Half of the space is truncated and negative space becomes 0, so space 7 gives the west
     * column 0, the middle column 3 and the east column 7.
     */
    public int leftOffset(int space) {
        switch (this) {
            case NORTH_WEST:
            case WEST:
            case SOUTH_WEST:
                return 0;
            case NORTH:
            case CENTER:
            case SOUTH:
                return (int) Math.max(0, space * 0.5);
            case NORTH_EAST:
            case EAST:
            case SOUTH_EAST:
                return Math.max(0, space);
        }
        // The compiler needs a return after a switch with no default; none of the declared
        // constants reaches it.
        return 0;
    } //*** end leftOffset() public method ***\\

    /**
     * Here the north row gets the full space and the south row gets none, so space 9 gives north
     * 9, middle 4 and south 0.
     */
    public int topOffset(int space) {
        switch (this) {
            case NORTH_WEST:
            case NORTH:
            case NORTH_EAST:
                return Math.max(0, space);
            case WEST:
            case CENTER:
            case EAST:
                return (int) Math.max(0, space * 0.5);
            case SOUTH_WEST:
            case SOUTH:
            case SOUTH_EAST:
                return 0;
        }
        return 0;
    } //*** end topOffset() public method ***\\

    /**
     * The middle column rounds and is not clamped, so size 30 in 71 gives 21, and size 80 in 70
     * gives -5. Only the east column is clamped at zero.
     */
    public int horizontalGap(int size, int available) {
        switch (this) {
            case NORTH_WEST:
            case WEST:
            case SOUTH_WEST:
                return 0;
            case NORTH:
            case CENTER:
            case SOUTH:
                return (int) Math.round((available - size) * 0.5);
            case NORTH_EAST:
            case EAST:
            case SOUTH_EAST:
                return Math.max(0, available - size);
        }
        return 0;
    } //*** end horizontalGap() public method ***\\

    /**
     * West ends the element at the span start, east starts it just past the span, and middle
     * centers it. Position 10, span 100 and size 20 give -10, 50 and 110.
     */
    public int alignX(int position, int span, int size) {
        switch (this) {
            case NORTH_WEST:
            case WEST:
            case SOUTH_WEST:
                return position - size;
            case NORTH:
            case CENTER:
            case SOUTH:
                return (int) Math.round((span - size) * 0.5) + position;
            case NORTH_EAST:
            case EAST:
            case SOUTH_EAST:
                return position + span;
        }
        return 0;
    } //*** end alignX() public method ***\\

    /**
     * The rows are reversed from alignX: north starts at position plus span, and south ends at
     * position. Position 0, span 40 and size 10 give 40, 15 and -10.
     */
    public int alignY(int position, int span, int size) {
        switch (this) {
            case NORTH_WEST:
            case NORTH:
            case NORTH_EAST:
                return position + span;
            case WEST:
            case CENTER:
            case EAST:
                return (int) Math.round((span - size) * 0.5) + position;
            case SOUTH_WEST:
            case SOUTH:
            case SOUTH_EAST:
                return position - size;
        }
        return 0;
    } //*** end alignY() public method ***\\

    /**
     * Nothing is clamped, so a size larger than available gives a negative gap in the north and
     * middle rows.
     */
    public int verticalGap(int size, int available) {
        switch (this) {
            case NORTH_WEST:
            case NORTH:
            case NORTH_EAST:
                return available - size;
            case WEST:
            case CENTER:
            case EAST:
                return (int) Math.round((available - size) * 0.5);
            case SOUTH_WEST:
            case SOUTH:
            case SOUTH_EAST:
                return 0;
        }
        return 0;
    } //*** end verticalGap() public method ***\\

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

    /**
     * NORTH, CENTER and SOUTH reach the default branch and are returned unchanged.
     */
    public CompassAnchor mirrorHorizontal() {
        CompassAnchor result = null;
        switch (this) {
            case NORTH_WEST:
                result =  NORTH_EAST;
                break;
            case WEST:
                result = EAST;
                break;
            case SOUTH_WEST:
                result = SOUTH_EAST;
                break;
            case NORTH_EAST:
                result = NORTH_WEST;
                break;
            case EAST:
                result = WEST;
                break;
            case SOUTH_EAST:
                result = SOUTH_WEST;
                break;
      default: result = this;
        }
        
        
        return result;
    } //*** end mirrorHorizontal() public method ***\\

    /**
     * WEST, CENTER and EAST skip every case and are returned unchanged.
     */
    public CompassAnchor mirrorVertical() {
        switch (this) {
            case NORTH_WEST:
                return SOUTH_WEST;
            case SOUTH_WEST:
                return NORTH_WEST;
            case NORTH:
                return SOUTH;
            case SOUTH:
                return NORTH;
            case NORTH_EAST:
                return SOUTH_EAST;
            case SOUTH_EAST:
                return NORTH_EAST;
        }
        return this;
    } //*** end mirrorVertical() public method ***\\

    public CompassAnchor opposite() {
        CompassAnchor[] anchors = CompassAnchor.values();
        // Reversing the ordinal reflects through the center only because the constants form a 3 by
        // 3 grid in row order. NORTH_WEST at 0 becomes SOUTH_EAST at 8, and CENTER at 4 stays
        // CENTER. Adding or reordering constants changes this mapping.
        return anchors[(anchors.length - 1) - this.ordinal()];
    } //*** end opposite() public method ***\\

    public static CompassAnchor parse(String name) {
        CompassAnchor[] anchors = CompassAnchor.values();
        
        // Matching ignores case but is otherwise exact, and a null name throws
        // NullPointerException here.
        name = name.toUpperCase();
        for (CompassAnchor anchor : anchors) {
            if (anchor.name().equals(name)) {
                return anchor;
            }
        }
        
        // Any unmatched name falls back to NORTH_WEST instead of failing.
        return anchors[0];
    } //*** end parse() public static method ***\\

}//*** end CompassAnchor class ***\\
