package unnamed;

/**
 * A handler a CallbackRegistry holds: it takes the messages of its event id (handle: false stops
 * the registry's dispatch) and is told of each value the registry hands on (apply).
 * (ActionHandler is the scenario's action.)
 */
public interface RegistryHandler<E extends BaseMessage, F> {
    /**
     * Only messages carrying this id reach handle.
     */
    int getEventId();

    /**
     * Returning false stops the registry's dispatch for this message.
     */
    boolean handle(E event);

    void apply(F value);
}
