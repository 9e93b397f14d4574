package unnamed;

/**
 * A message as it was received: its id.
 */
public class ReceivedMessage
{
	/**
	 * Set once in the constructor; the class offers no way to change it.
	 */
	private final int id;

	public ReceivedMessage(final int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}
}
