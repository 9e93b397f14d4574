/*
 * Sixteen compass directions that turn a box size or a pair of coordinates into the share that
 * belongs to each direction. Along each axis a direction picks a fraction of 0, 0.25, 0.5, 0.75 or
 * 1, and on Y the northern side takes the full amount while the southern side takes none. Four
 * predicates tell which sides a direction leans toward, and fromName maps text back to a constant.
 */
package unnamed;

public enum CompassDirection {

    /**
     * Declaration order sets each constant's ordinal and makes NORTH_WEST the fallback of
     * fromName, so reordering changes both.
     */
    NORTH_WEST,
    NORTH_NORTH_WEST,
    NORTH,
    NORTH_NORTH_EAST,
    NORTH_EAST,
    WEST_NORTH_WEST,
    EAST_NORTH_EAST,
    WEST,
    EAST,
    WEST_SOUTH_WEST,
    EAST_SOUTH_EAST,
    SOUTH_WEST,
    SOUTH_SOUTH_WEST,
    SOUTH,
    SOUTH_SOUTH_EAST,
    SOUTH_EAST;

    /**
     * The int cast truncates toward zero and the result is floored at 0. For example,
     * NORTH_NORTH_WEST with maxWidth 10 gives (int)2.5 = 2, and any negative maxWidth gives 0.
     */
    public int xOffset(int maxWidth) {
        switch (this) {
            case NORTH_WEST:
            case WEST_NORTH_WEST:
            case WEST:
            case WEST_SOUTH_WEST:
            case SOUTH_WEST:
                return 0;
            case NORTH_NORTH_WEST:
            case SOUTH_SOUTH_WEST:
                return (int)Math.max(0.0, maxWidth * 0.25);
            case NORTH:
            case SOUTH:
                return (int)Math.max(0.0, maxWidth * 0.5);
            case NORTH_NORTH_EAST:
            case SOUTH_SOUTH_EAST:
                return (int)Math.max(0.0, maxWidth * 0.75);
            case NORTH_EAST:
            case EAST_NORTH_EAST:
            case EAST:
            case EAST_SOUTH_EAST:
            case SOUTH_EAST:
                return Math.max(0, maxWidth);
        }
        return 0;
    }

    /**
     * Works like xOffset on the vertical axis with north high: with maxHeight 40, NORTH_EAST
     * returns 40, EAST returns 20 and SOUTH_EAST returns 0.
     */
    public int yOffset(int maxHeight) {
        switch (this) {
            case NORTH_WEST:
            case NORTH_NORTH_WEST:
            case NORTH:
            case NORTH_NORTH_EAST:
            case NORTH_EAST:
                return Math.max(0, maxHeight);
            case WEST_NORTH_WEST:
            case EAST_NORTH_EAST:
                return (int)Math.max(0.0, maxHeight * 0.75);
            case WEST:
            case EAST:
                return (int)Math.max(0.0, maxHeight * 0.5);
            case WEST_SOUTH_WEST:
            case EAST_SOUTH_EAST:
                return (int)Math.max(0.0, maxHeight * 0.25);
            case SOUTH_WEST:
            case SOUTH_SOUTH_WEST:
            case SOUTH:
            case SOUTH_SOUTH_EAST:
            case SOUTH_EAST:
                return 0;
        }
        return 0;
    }
    /**
     * Unlike the offsets, the fractional cases keep the sign of the difference and use Math.round,
     * which rounds halves up. NORTH with origin 10 and target 17 gives round(3.5) = 4, while
     * origin 17 and target 10 gives round(-3.5) = -3; only the eastern full case is clamped at 0.
     */
    public int xSpan(int originX, int targetX) {
        switch (this) {
            case NORTH_WEST:
            case WEST_NORTH_WEST:
            case WEST:
            case WEST_SOUTH_WEST:
            case SOUTH_WEST:
                return 0;
            case NORTH_NORTH_WEST:
            case SOUTH_SOUTH_WEST:
                return (int)Math.round((targetX - originX) * 0.25);
            case NORTH:
            case SOUTH:
                return (int)Math.round((targetX - originX) * 0.5);
            case NORTH_NORTH_EAST:
            case SOUTH_SOUTH_EAST:
                return (int)Math.round((targetX - originX) * 0.75);
            case NORTH_EAST:
            case EAST_NORTH_EAST:
            case EAST:
            case EAST_SOUTH_EAST:
            case SOUTH_EAST:
                return Math.max(0, targetX - originX);
        }
        return 0;
    }

    /**
     * The northern full case returns the raw difference with no floor, so it can be negative,
     * unlike the eastern case of xSpan; the fractional cases round as xSpan does.
     */
    public int ySpan(int originY, int targetY) {
        switch (this) {
            case NORTH_WEST:
            case NORTH_NORTH_WEST:
            case NORTH:
            case NORTH_NORTH_EAST:
            case NORTH_EAST:
                return targetY - originY;
            case WEST_NORTH_WEST:
            case EAST_NORTH_EAST:
                return (int)Math.round((targetY - originY) * 0.75);
            case WEST:
            case EAST:
                return (int)Math.round((targetY - originY) * 0.5);
            case WEST_SOUTH_WEST:
            case EAST_SOUTH_EAST:
                return (int)Math.round((targetY - originY) * 0.25);
            case SOUTH_WEST:
            case SOUTH_SOUTH_WEST:
            case SOUTH:
            case SOUTH_SOUTH_EAST:
            case SOUTH_EAST:
                return 0;
        }
        return 0;
    }



    /**
     * Each of the four predicates covers seven constants. Directions such as WEST_NORTH_WEST
     * therefore count for two sides, while WEST and EAST are neither north nor south, and NORTH
     * and SOUTH are neither west nor east.
     */
    public boolean isNorth() {
        return this == WEST_NORTH_WEST || this == NORTH_WEST ||
               this == NORTH_NORTH_WEST || this == NORTH ||
               this == NORTH_NORTH_EAST || this == NORTH_EAST ||
               this == EAST_NORTH_EAST;
    }

    public boolean isSouth() {
        return this == WEST_SOUTH_WEST || this == SOUTH_WEST ||
               this == SOUTH_SOUTH_WEST || this == SOUTH ||
               this == SOUTH_SOUTH_EAST || this == SOUTH_EAST ||
               this == EAST_SOUTH_EAST;
    }

    public boolean isWest() {
        return this == WEST_NORTH_WEST || this == NORTH_WEST ||
               this == NORTH_NORTH_WEST || this == WEST ||
               this == SOUTH_SOUTH_WEST || this == SOUTH_WEST ||
               this == WEST_SOUTH_WEST;
    }

    public boolean isEast() {
        return this == EAST_NORTH_EAST || this == NORTH_EAST ||
               this == NORTH_NORTH_EAST || this == EAST ||
               this == SOUTH_SOUTH_EAST || this == SOUTH_EAST ||
               this == EAST_SOUTH_EAST;
    }

    // Unknown names fall back to the first direction.
    public static CompassDirection fromName(String name) {
        // Matching ignores case through toUpperCase(), which follows the default locale; a null
        // name throws NullPointerException at that call.
        CompassDirection[] directions = values();
        String upperName = name.toUpperCase();
        for (CompassDirection direction : directions) {
            if (direction.name().equals(upperName)) {
                return direction;
            }
        }
        return directions[0];
    }
}
