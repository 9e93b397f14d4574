package unnamed;

import org.apache.log4j.Logger;

/**
 * Makes the handler of a fight's map messages (a fighter's move and position requests) for a
 * message id, tags it with the id and hands it to the handler map. Only handlers that work on a
 * fight's board are made. As in MessageFactory3, an id it does not know is logged and still gets
 * the default handler.
 */
public final class PrimaryRegistry
{
	private static final Logger logger = Logger.getLogger(PrimaryRegistry.class);

	private PrimaryRegistry()
	{
	}

	public static void register(final int id, final MessageHandlerConsumer<?> handlers)
	{
		FightMessageHandler<?, ?> handler;
		// Only ids 4524 and 4528 get a board handler; any other id is logged and gets the default
		// handler.
		switch (id)
		{
			case 4524:
				handler = new MoveRequestHandler();
				break;
			case 4528:
				handler = new SetPositionHandler();
				break;
			default:
				logger.warn("Aucun handler pour l'id de message " + id);
				handler = DefaultMessageHandler.create();
				break;
		}
		// Every branch is tagged with the id here, the default handler too, before it reaches the
		// map.
		handler.setMessageId(id);
		handlers.accept(handler);
	}
}
