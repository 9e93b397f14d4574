package unnamed;

/**
 * Where a box sits against its anchor point, as a compass point: SOUTH puts the anchor at the
 * middle of its bottom edge. Offsets are from the anchor to the box's low left corner (y up).
 */
public enum BoxAlignment {
    NORTH_WEST(0, 2),
    NORTH(1, 2),
    NORTH_EAST(2, 2),
    WEST(0, 1),
    CENTER(1, 1),
    EAST(2, 1),
    SOUTH_WEST(0, 0),
    SOUTH(1, 0),
    SOUTH_EAST(2, 0);

    /** Halves of the width (0, 1, 2) left of the anchor, and halves of the height below it. */
    private final int horizontal;
    private final int vertical;

    BoxAlignment(final int horizontal, final int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public int getOffsetX(final int width) {
        // Width 10 gives 0 for WEST, -5 for CENTER and -10 for EAST. The division truncates toward
        // zero, so width 7 at CENTER gives -3.
        return -(width * this.horizontal) / 2;
    }

    public int getOffsetY(final int height) {
        // Same rule as x: height 10 gives -5 for CENTER and -10 for the NORTH row.
        return -(height * this.vertical) / 2;
    }
}
