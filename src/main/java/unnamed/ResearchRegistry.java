package unnamed;

import java.util.ArrayList;

/**
 * The research views to refresh when the guild's research timers change: refreshTimers() calls
 * refreshTimers() on each registered view, in the order they were added.
 */
public final class ResearchRegistry {

    public static final ResearchRegistry INSTANCE = new ResearchRegistry();

    private final ArrayList<PeriodicRefreshable> m_listeners = new ArrayList<>();

    private ResearchRegistry() {
    }

    public boolean addListener(final PeriodicRefreshable listener) {
        // Refuses null and listeners already registered, returning false for them.
        if (listener == null || m_listeners.contains(listener)) {
            return false;
        }
        return m_listeners.add(listener);
    }

    public boolean removeListener(final PeriodicRefreshable listener) {
        return m_listeners.remove(listener);
    }

    public void refreshTimers() {
        // A copy, so that a view may unregister itself while it refreshes.
        for (final PeriodicRefreshable listener : new ArrayList<>(m_listeners)) {
            listener.refreshTimers();
        }
    }
}
