package unnamed;

/**
 * The seasons, in the order of the year; stored by ordinal.
 */
public enum Season {
    /**
     * Stored by ordinal, so reordering or inserting values changes saved seasons.
     */
    SPRING,
    SUMMER,
    AUTUMN,
    WINTER;
}
