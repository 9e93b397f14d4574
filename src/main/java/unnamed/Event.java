package unnamed;

/**
 * An item holder whose item changes can be heard: the holder an {@link PooledEvent} names as its
 * context (ListenerBroadcastAdapter reads {@code PooledEvent.getContext()} back as an Event). Each
 * listener added hears every {@link PooledEvent} of the holder until it is removed.
 */
public interface Event<T> extends ContentHolder<T> {

    /**
     * A listener stays registered, hearing each change, until it is passed to removeListener.
     */
    void addListener(ItemChangeListener listener);

    void removeListener(ItemChangeListener listener);
}
