package unnamed;

import javax.swing.SwingUtilities;

/**
 * Runs tasks later on the interface's event thread.
 */
public final class UiDispatcher {
    public static final UiDispatcher INSTANCE = new UiDispatcher();

    private UiDispatcher() {
    }

    public void dispatch(final Runnable task) {
        // Returns at once, even on the event thread. Tasks run in the order they were dispatched.
        SwingUtilities.invokeLater(task);
    }
}
