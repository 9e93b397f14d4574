package unnamed;

/**
 * Follows a set of item holders: told when a holder joins ({@link #attach}) or leaves
 * ({@link #detach}) the set, and told of each change of a followed holder ({@link #handleEvent},
 * with the holder and the change).
 */
public interface EventListener6 {

    void attach(Event holder);

    void detach(Event holder);

    /**
     * holder is the followed holder, event the change that came from it.
     */
    void handleEvent(Event holder, PooledEvent event);
}
