package unnamed;

/**
 * A notification to show (its title, its text and its kind), posted on the event bus for the
 * interface.
 */
public class NotificationMessage extends BaseMessage
{
	/**
	 * Id under which the event is posted on the bus.
	 */
	public static final int ID = 17351;

	private final String title;
	private final String text;
	private final NotificationMessageType type;

	public NotificationMessage(final String title, final String text, final NotificationMessageType type)
	{
		this.title = title;
		this.text = text;
		this.type = type;
	}

	public String getTitle()
	{
		return title;
	}

	public String getText()
	{
		return text;
	}

	public NotificationMessageType getType()
	{
		return type;
	}

	@Override
	public int getId()
	{
		return ID;
	}

	/**
	 * The event stays in the client: it has no bytes on the wire.
	 */
	@Override
	public byte[] encode()
	{
		// Null rather than an empty array: there are no bytes to send.
		return null;
	}

	@Override
	public boolean decode(final byte[] data)
	{
		// Never decoded from bytes: it is only built in the client.
		return false;
	}
}
