package unnamed;

/**
 * Posts a message on the client's event bus (EventBus) from code that holds no bus: the frames
 * then see it as any posted message.
 */
public final class EventPoster
{
	private EventPoster()
	{
	}

	public static void post(final BaseMessage message)
	{
		// Goes through the same queue as any other post, so it is handled after any message being
		// handled.
		EventBus.getInstance().post(message);
	}
}
