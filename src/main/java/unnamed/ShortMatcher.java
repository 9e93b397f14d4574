package unnamed;

/**
 * Compares two short values.
 */
public interface ShortMatcher {

    /**
     * @return True if the given short values are matched.
     */
    boolean matches(short value, short type);
}
