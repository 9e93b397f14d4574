package unnamed;

/**
 * Told when a target moves from one place (or state) to another.
 */
public interface Visitor<T, P> {
    /**
     * from and to are the place or state before and after the move.
     */
    void visit(T target, P from, P to);
}
