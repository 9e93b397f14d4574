package unnamed;

/**
 * Hands the client's fight events to the listeners of their target (a board, a fight): an event
 * is queued for its target, then everything queued for that target is dispatched in order. The
 * queues and listeners are those of {@link NetworkService}.
 * <p>
 * The interface's window messenger is {@link WindowMessenger}; the same name also stands, in other
 * files, for the maker of script environments, whose callers this class does not serve.
 */
public final class Messenger
{
	/**
	 * One shared instance; it keeps no state, and all queues and listeners live in NetworkService.
	 */
	private static final Messenger INSTANCE = new Messenger();

	private Messenger()
	{
	}

	public static Messenger getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Queues the event for the target, to be handed over on the next {@link #dispatch}.
	 */
	public void queue(final Object target, final Object event)
	{
		// Nothing reaches a listener here; the event waits until dispatch is called for the same
		// target.
		NetworkService.getInstance().queueEvent(target, event);
	}

	/**
	 * Hands every event queued for the target to its listeners, in order.
	 */
	public void dispatch(final Object target)
	{
		NetworkService.getInstance().flushEvents(target);
	}
}
