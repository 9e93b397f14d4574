package unnamed;

/**
 * Something a periodic refresh wakes: it re-reads or re-announces what changed with time (remaining
 * times, the focused element, unused cached entries).
 * <p>
 * Implementers name the refresh in several ways (onTrigger, refreshTimers, subscribe, onCleanUp);
 * the names hand on to each other round a ring, so an implementer overrides one of them.
 */
public interface PeriodicRefreshable {

    /** The refresh is due. */
    default void onTrigger() {
        // Each default calls the next round the ring. If an implementer overrides none of them,
        // any call recurses until the stack overflows.
        this.refreshTimers();
    }

    default void refreshTimers() {
        this.subscribe();
    }

    default void subscribe() {
        this.onCleanUp();
    }

    default void onCleanUp() {
        this.onTrigger();
    }
}
