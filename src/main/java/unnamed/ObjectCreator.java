package unnamed;

/**
 * Makes a new object each time it is asked (the factory role that ObjectFactory, the map task
 * converter, does not have).
 */
public interface ObjectCreator<T> {
    /**
     * Each call must give a new object, not one handed out before.
     */
    T newInstance();
}
