package unnamed;

/**
 * Kinds of ground.
 */
public enum TerrainType {
    /**
     * Conditions store the ordinal, so new kinds must go after PLAIN.
     */
    PLAIN;
}
