package unnamed;

/**
 * Ignores every cell event; use where a listener is required but none is wanted.
 */
public final class NoOpGameListener implements CellListener {
    @Override
    public void onEnter(Owner2 cell) {
    }

    @Override
    public void onLeave(Owner2 cell) {
    }

    @Override
    public void onMove(Owner2 cell) {
    }

    @Override
    public void onStop(Owner2 cell) {
    }
}
