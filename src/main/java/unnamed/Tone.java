package unnamed;

/**
 * Tone a timed message is shown in.
 */
public enum Tone {
    /**
     * The order of the constants sets their ordinals and the order of values().
     */
    NEUTRAL,
    POSITIVE,
    NEGATIVE;
}
