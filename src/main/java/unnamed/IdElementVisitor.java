package unnamed;

/**
 * Visits the entries of a map with long keys; returning false stops the walk.
 * <p>
 * Implementations name the visit in two ways, visit and accept: each hands on to the other, so
 * an implementation gives one of the two.
 */
public interface IdElementVisitor<T> {
    default boolean visit(final long key, final T value) {
        return this.accept(key, value);
    }

    default boolean accept(final long key, final T value) {
        return this.visit(key, value);
    }
}
