package unnamed;

/**
 * Receives an owner, two int values and a short on each visit.
 * <p>
 * Implementers name the one method in several ways: each name hands on to the next, round the
 * ring visit, visitCell, onElementSelected and back to visit, so the name an implementer
 * overrides answers for all of them. An implementer must override one.
 */
public interface CellVisitor<T extends Followable>
{
    default void visit(final T owner, final int x, final int y, final short z) {
        this.visitCell(owner, x, y, z);
    }

    default void visitCell(final T owner, final int x, final int y, final short z) {
        this.onElementSelected(owner, x, y, z);
    }

    default void onElementSelected(final T owner, final int x, final int y, final short z) {
        this.visit(owner, x, y, z);
    }
}
