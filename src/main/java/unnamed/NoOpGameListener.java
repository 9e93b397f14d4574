/*
 * Cell listener that ignores every callback: enter, leave, move and stop all have empty bodies.
 */
package unnamed;

public final class NoOpGameListener implements CellListener {
    @Override
    public void onEnter(ActiveEffect cell) {
    }

    @Override
    public void onLeave(ActiveEffect cell) {
    }

    @Override
    public void onMove(ActiveEffect cell) {
    }

    @Override
    public void onStop(ActiveEffect cell) {
    }
}
