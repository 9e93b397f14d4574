package unnamed;

/**
 * Visits the entries of a map with long keys; returning false stops the walk.
 */
public interface IdElementVisitor<T> {
    boolean visit(long key, T value);
}
