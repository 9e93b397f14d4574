package unnamed;

/**
 * Visits the entries of a {@link ByteMap}.
 */
public interface ByteVisitor {

    /**
     * Returns {@code false} to stop the visit.
     */
    boolean visit(int key, byte value);
}
