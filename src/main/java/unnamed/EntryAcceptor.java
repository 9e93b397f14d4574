package unnamed;

/**
 * Receives the values a map lets go of (removed or cleared).
 */
public interface EntryAcceptor<T> {
    /**
     * Void, unlike the boolean visitors: it cannot ask the map to stop.
     */
    void accept(T value);
}
