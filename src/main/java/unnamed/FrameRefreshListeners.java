package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners refreshed once a frame, after the world and the interface are drawn (WorldRenderer):
 * those that wait for the interface to show something (ValueChangedListener) or for the first
 * frame after a load (ShutdownCallback). Each may remove itself while it is refreshed.
 */
public final class FrameRefreshListeners {
    private static final FrameRefreshListeners INSTANCE = new FrameRefreshListeners();

    /**
     * The list is copy-on-write, so refresh walks a snapshot. A listener that removes itself or
     * adds another during refresh changes only the next frame's pass.
     */
    private final CopyOnWriteArrayList<Refreshable> listeners = new CopyOnWriteArrayList<Refreshable>();

    private FrameRefreshListeners() {
    }

    public static FrameRefreshListeners getInstance() {
        return INSTANCE;
    }

    public void addListener(final Refreshable listener) {
        // addIfAbsent keeps each listener in the list once, so adding it twice still refreshes it
        // once a frame.
        this.listeners.addIfAbsent(listener);
    }

    public void removeListener(final Refreshable listener) {
        this.listeners.remove(listener);
    }

    /** Refreshes each listener (WorldRenderer, once a frame). */
    public void refresh() {
        for (final Refreshable listener : this.listeners) {
            listener.refresh();
        }
    }
}
