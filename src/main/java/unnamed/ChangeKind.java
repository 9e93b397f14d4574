package unnamed;

/**
 * Kinds of change the world editor writes to cells.
 */
public enum ChangeKind {
    /**
     * Each CellWriter tags every change it builds with the kind it was given.
     */
    GROUND_PAINT;
}
