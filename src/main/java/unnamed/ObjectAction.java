package unnamed;

/**
 * An action run on one object, such as the callback a listener list calls on each listener.
 */
public interface ObjectAction<T> {
    /**
     * Called with each object in turn; nothing is returned.
     */
    void apply(T object);
}
