package unnamed;

/**
 * The state of a map tile; BLOCKED for a tile nothing may enter.
 */
public enum TileState {
    /**
     * The only state: a tile with no entry in the map has no state.
     */
    BLOCKED
}
