package unnamed;

/**
 * Visits the entries of an int-keyed collection, key and value at a time.
 */
public interface IndexedVisitor<V> {

    /**
     * Returns {@code false} to stop the visit.
     */
    boolean visit(int key, V value);
}
