package unnamed;

/**
 * A message from the server carried as a client event to the listeners of its target.
 */
public class EventWrapper
{
	private final Packet2 message;

	public EventWrapper(final Packet2 message)
	{
		this.message = message;
	}

	/**
	 * The message the event carries.
	 */
	public Packet2 getMessage()
	{
		return this.message;
	}

	@Override
	public String toString()
	{
		return "EventWrapper{" + this.message + "}";
	}
}
