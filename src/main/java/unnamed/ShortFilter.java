package unnamed;

/**
 * Predicate on short values; accept simply delegates to the abstract accepts.
 */
public interface ShortFilter
{
    boolean accepts(short s);

    default boolean accept(short s) {
        return accepts(s);
    }
}
