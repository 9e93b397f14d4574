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
    SOUTH_EAST
}
