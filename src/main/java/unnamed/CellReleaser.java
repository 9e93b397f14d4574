package unnamed;

/**
 * Visitor that releases each {@link Releasable} and returns {@code true}.
 */
final class CellReleaser implements Acceptor<Releasable> {
    /**
     * Always returns true, so the traversal goes on to every cell.
     */
    @Override
    public boolean accept(final Releasable child) {
        child.release();
        return true;
    }
}
