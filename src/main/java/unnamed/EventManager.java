package unnamed;

import java.util.ArrayList;

/**
 * Keeps the listeners of the move into a fight; a listener unregisters itself once it is done.
 */
public final class EventManager {
    private static final EventManager INSTANCE = new EventManager();

    private final ArrayList<FightTransitionListener> listeners = new ArrayList<FightTransitionListener>();

    public static EventManager instance() {
        return INSTANCE;
    }

    private EventManager() {
    }

    public void register(final FightTransitionListener listener) {
        // A listener registered twice is kept once, so a single unregister removes it.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void unregister(final FightTransitionListener listener) {
        // A listener that is not registered is ignored.
        this.listeners.remove(listener);
    }
}
