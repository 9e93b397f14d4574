package unnamed;

/**
 * Kinds of change made to a building in the world editor.
 */
public enum BuildingEditKind {
    /**
     * Ordinals follow the order: ADD 0, MOVE 1, REMOVE 2.
     */
    ADD,
    MOVE,
    REMOVE;
}
