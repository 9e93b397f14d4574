package unnamed;

/**
 * Matcher interface that takes a double and a byte.
 */
public interface DoubleByteMatcher {
    /**
     * Tests if the given inputs match the criteria.
     * @param value The double input value.
     * @param flag The byte input flag.
     * @return True if matches.
     */
    boolean matches(double value, byte flag);
}
