package unnamed;

/**
 * Visits the entries of a map with long keys; returning false stops the walk.
 * <p>
 * Implementations name the visit in three ways, visit, accept and write: each hands on to the
 * next (visit to accept, accept to write, write to visit), so an implementation gives one of them.
 */
public interface IdElementVisitor<T> {
    /**
     * An implementation must override at least one of the three methods, because each default
     * calls the next in a cycle.
     */
    default boolean visit(final long key, final T value) {
        return this.accept(key, value);
    }

    default boolean accept(final long key, final T value) {
        return this.write(key, value);
    }

    default boolean write(final long key, final T value) {
        return this.visit(key, value);
    }
}
