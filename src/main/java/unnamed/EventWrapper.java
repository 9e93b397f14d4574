package unnamed;

/**
 * A message from the server carried as a client event to the listeners of its target.
 */
public class EventWrapper
{
	private final ReceiveOnlyMessage message;

	public EventWrapper(final ReceiveOnlyMessage message)
	{
		this.message = message;
	}

	/**
	 * The message the event carries.
	 */
	public ReceiveOnlyMessage getMessage()
	{
		return this.message;
	}

	@Override
	public String toString()
	{
		// The text inside the braces comes from the message's own toString.
		return "EventWrapper{" + this.message + "}";
	}
}
