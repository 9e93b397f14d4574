package unnamed;

/**
 * Told when connections open and close.
 */
public interface EventsHandler {

	/** A connection opened; key tells what it serves (null when nothing in particular). */
	void register(Object key, Listener3 connection);

	/** A connection closed. */
	void unregister(Object key, Listener3 connection);
}
