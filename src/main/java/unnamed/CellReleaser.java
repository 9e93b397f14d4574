package unnamed;

/**
 * Visitor that releases each {@link Cell} and returns {@code true}.
 */
final class CellReleaser implements Acceptor<Cell> {
    /**
     * Always returns true, so the traversal goes on to every cell.
     */
    @Override
    public boolean accept(final Cell child) {
        child.release();
        return true;
    }
}
