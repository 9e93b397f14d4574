package unnamed;

/**
 * Rotation of a texture region on its quad, in quarter turns.
 */
public enum Rotation {
    NONE,
    QUARTER_CLOCKWISE,
    HALF,
    QUARTER_COUNTER_CLOCKWISE;

    public boolean isClockwise() {
        // Only the clockwise quarter turn; HALF counts as not clockwise.
        return this == QUARTER_CLOCKWISE;
    }

    /** A quarter turn either way swaps width and height. */
    public boolean swapsAxes() {
        return this == QUARTER_CLOCKWISE || this == QUARTER_COUNTER_CLOCKWISE;
    }
}
