package unnamed;

/**
 * Takes the world actions handed to it (ForwardingHandler passes each action it visits).
 */
public interface ActionSink {
    /**
     * Receives one world action at a time, as ForwardingHandler visits them.
     */
    void handle(WorldAction action);
}
