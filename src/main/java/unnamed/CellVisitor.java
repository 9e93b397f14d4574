package unnamed;

/**
 * Receives an owner, two int values and a short on each visit.
 */
public interface CellVisitor<T extends Owner3>
{
    void visit(final T p0, final int p1, final int p2, final short p3);
}
