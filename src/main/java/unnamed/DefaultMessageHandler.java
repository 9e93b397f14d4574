package unnamed;

/**
 * The handler MessageFactory3 gives for a message id it does not know: it takes no message.
 */
public final class DefaultMessageHandler extends FightMessageHandler<Object, Object>
{
	/**
	 * Private: instances come only from create(), a new one on each call.
	 */
	private DefaultMessageHandler()
	{
	}

	public static DefaultMessageHandler create()
	{
		return new DefaultMessageHandler();
	}
}
