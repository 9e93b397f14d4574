package unnamed;

/**
 * Handles one kind of event, given as its context (ProtectorAttackedListener handles the
 * protector's events, {@link BaseEntity}).
 */
public interface ActionHandler3<T> {

	/**
	 * Called once for each event, with that event's context.
	 */
	void handle(T context);
}
