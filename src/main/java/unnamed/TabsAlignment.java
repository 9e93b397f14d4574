package unnamed;

/**
 * Where a text or a row of tabs is aligned in its box, by compass point.
 */
public enum TabsAlignment {
    NORTH_WEST,
    NORTH,
    NORTH_EAST,
    WEST,
    CENTER,
    EAST,
    SOUTH_WEST,
    SOUTH,
    SOUTH_EAST;

    /** True for the three northern points (aligned on the top edge). */
    public boolean isTop() {
        // The three compass groups overlap at corners, so NORTH_WEST is both top and left.
        return this == NORTH_WEST || this == NORTH || this == NORTH_EAST;
    }

    /** True for the three southern points (aligned on the bottom edge). */
    public boolean isBottom() {
        return this == SOUTH_WEST || this == SOUTH || this == SOUTH_EAST;
    }

    /** True for the three western points (aligned on the left edge). */
    public boolean isLeft() {
        return this == NORTH_WEST || this == WEST || this == SOUTH_WEST;
    }

    /** True for the three eastern points (aligned on the right edge). */
    public boolean isRight() {
        return this == NORTH_EAST || this == EAST || this == SOUTH_EAST;
    }

    /**
     * The x of a piece of that width in a box of the available width: 0 on the west, the
     * remaining space on the east, half of it otherwise (for example 30 in 100: 0, 70 or 35).
     */
    public int getAlignedX(int width, int availableWidth) {
        // West is tested first, then east, and everything else falls through to centring.
        if (isLeft()) {
            return 0;
        }
        if (isRight()) {
            // This is negative when the piece is wider than its box: 120 in 100 gives -20.
            return availableWidth - width;
        }
        // Integer division truncates toward zero: 31 in 100 gives 34, since 69 / 2 is 34.
        return (availableWidth - width) / 2;
    }
}
