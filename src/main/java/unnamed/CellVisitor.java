package unnamed;

/**
 * Receives an owner, two int values and a short on each visit.
 * <p>
 * Implementers name the one method in several ways: each name hands on to the next, round the
 * ring visit, visitCell, onElementSelected and back to visit, so the name an implementer
 * overrides answers for all of them. An implementer must override one.
 */
public interface CellVisitor<T extends Owner3>
{
    default void visit(final T p0, final int p1, final int p2, final short p3) {
        this.visitCell(p0, p1, p2, p3);
    }

    default void visitCell(final T p0, final int p1, final int p2, final short p3) {
        this.onElementSelected(p0, p1, p2, p3);
    }

    default void onElementSelected(final T p0, final int p1, final int p2, final short p3) {
        this.visit(p0, p1, p2, p3);
    }
}
