package unnamed;

import java.util.ArrayList;

/**
 * The listeners waiting for a mobile's next path change (Mobile.eventQueue): fire tells them
 * all, and the mobile then clears the queue.
 */
public class PathEventQueue {
    public interface Listener {
        void onPathChanged(PathChangedEvent event);
    }

    private final ArrayList<Listener> listeners = new ArrayList<>();

    public void add(final Listener listener) {
        // A listener already present (by equals) is not added again, so it hears each event once.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void remove(final Listener listener) {
        this.listeners.remove(listener);
    }

    public void fire(final PathChangedEvent event) {
        // A copy is walked, so a listener may add or remove listeners while it is being told.
        for (final Listener listener : new ArrayList<>(this.listeners)) {
            listener.onPathChanged(event);
        }
    }

    public void clear() {
        this.listeners.clear();
    }

    public boolean isEmpty() {
        return this.listeners.isEmpty();
    }
}
