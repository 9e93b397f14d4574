package unnamed;

/**
 * Which way a text runs: to the east (left to right) or to the north (bottom to top).
 */
public enum TextOrientation {
    EAST,
    NORTH
}
