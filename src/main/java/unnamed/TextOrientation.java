package unnamed;

/**
 * Which way a text runs: to the east (left to right) or to the north (bottom to top).
 */
public enum TextOrientation {
    EAST,
    NORTH;

    /** True when the text runs along the x axis (east). */
    public boolean isHorizontal() {
        // Every constant other than EAST, NORTH included, gives false.
        return this == EAST;
    }
}
