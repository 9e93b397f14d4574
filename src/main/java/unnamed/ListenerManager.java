package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The mouse-release listeners a widget has put up while it waits for the mouse (a button's
 * ButtonReleaseListener). A listener removes itself once done (ButtonReleaseListener on a
 * right-button release); endAll() ends every listener still waiting by handing it no event, which
 * the listeners take as the order to stop.
 */
public final class ListenerManager {
    private static final ListenerManager INSTANCE = new ListenerManager();

    private final List<MouseReleaseTool> listeners = new ArrayList<MouseReleaseTool>();

    private ListenerManager() {
    }

    public static ListenerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(final MouseReleaseTool listener) {
        // Null and repeated listeners are skipped, so endAll stops each listener at most once.
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public synchronized boolean removeListener(final MouseReleaseTool listener) {
        return this.listeners.remove(listener);
    }

    /**
     * Ends every listener still waiting: each gets a null event (its own stop), and leaves the list.
     */
    public void endAll() {
        final List<MouseReleaseTool> waiting;
        // Copy under the lock, then call the listeners outside it. A listener may remove itself
        // while it is told, which would break iteration over the live list.
        synchronized (this) {
            waiting = new ArrayList<MouseReleaseTool>(this.listeners);
        }
        for (final MouseReleaseTool listener : waiting) {
            listener.accepts(null);
            // Also removed here in case the listener did not remove itself; a second removal just
            // returns false.
            removeListener(listener);
        }
    }
}
