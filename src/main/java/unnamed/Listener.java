package unnamed;

/**
 * Receives the events broadcast on the class event bus: the event id and the receiver's name.
 */
public interface Listener {
    /**
     * Called once for each event broadcast on the bus.
     */
    void onEvent(ObjectPair<Byte, String> event);
}
