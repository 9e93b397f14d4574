/*
 * Clears the shared RequestLock flag on every run, but re-enables the button only while the
 * PendingActionFrame instance is in the game context.
 */
package unnamed;

final class EnableButtonIfAllowedTask implements Runnable {
    final ButtonWidget button;

    EnableButtonIfAllowedTask( ButtonWidget button) {
        this.button = button;
    }

    public void run() {
        RequestLock.locked = false;
        if (GameContext.getInstance().hasFrame(PendingActionFrame.getInstance())) {
            button.setEnabled( true);
        }

    }
}
