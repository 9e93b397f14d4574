package unnamed;

/**
 * Something the player clicks or drags, which tells its listeners.
 */
public interface EventSource {
    /**
     * Listeners added here receive this source's clicks, drags and releases.
     */
    void addListener(EventSourceListener listener);

    void removeListener(EventSourceListener listener);
}
