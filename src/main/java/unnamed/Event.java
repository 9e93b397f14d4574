package unnamed;

/**
 * An item holder whose item changes can be heard: the holder an {@link Event3} names as its
 * context (ListenerBroadcastAdapter reads {@code Event3.getContext()} back as an Event). Each
 * listener added hears every {@link Event3} of the holder until it is removed.
 */
public interface Event<T> extends Caster2<T> {

    void addListener(EventListener3 listener);

    void removeListener(EventListener3 listener);
}
