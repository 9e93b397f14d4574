package unnamed;

/**
 * What a position refers to.
 */
public enum PositionType {
    /**
     * This is the only constant, so every position type is PARTITION.
     */
    PARTITION;
}
