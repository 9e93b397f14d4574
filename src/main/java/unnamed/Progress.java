package unnamed;

/**
 * A ranked value a requirement is checked against (LevelRequirement: reached when the value is at
 * least the threshold's).
 */
public interface Progress {
    /**
     * Compared with a threshold's value; for example, 12 meets a threshold of 10.
     */
    int getValue();
}
