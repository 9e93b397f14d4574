package unnamed;

/**
 * Told when connections open and close.
 */
public interface EventsHandler {

	/** A connection opened; key tells what it serves (null when nothing in particular). */
	void register(Object key, NioConnection connection);

	/** A connection closed. */
	void unregister(Object key, NioConnection connection);

	/**
	 * Ties the handler to a connection under key: it is registered. bind(key, null) unties it:
	 * the handler is told that the connection it held under key (whichever it was) is gone, as an
	 * unregister with a null connection.
	 */
	default void bind(final Object key, final NioConnection connection) {
		// Only a null connection unregisters here, so register is never called with null from
		// bind.
		if (connection != null) {
			register(key, connection);
		} else {
			unregister(key, null);
		}
	}
}
