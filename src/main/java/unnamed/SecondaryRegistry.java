package unnamed;

import org.apache.log4j.Logger;

/**
 * Makes the handler of a fight's course messages (creation, placement, moves, effects, items, end)
 * for a message id, tags it with the id and hands it to the handler map. Only handlers that work on
 * a fight (its board, the fight, the ended fight) are made. As in MessageFactory3, an id it does not
 * know is logged and still gets the default handler. The fight's start (8000) gets it too: the
 * world's frame (WorldFrame) makes the fight from it and hands it to FightCreationAction, while a
 * handler of the map would get the fight in progress. The fight's other messages, which
 * MessageRegistry's lists do not name (OTHER_FIGHT_MESSAGES), are filed by registerOthers.
 */
public final class SecondaryRegistry
{
	private static final Logger logger = Logger.getLogger(SecondaryRegistry.class);

	private SecondaryRegistry()
	{
	}

	/** The wallet, health, awaited fighters, fighter data, picked-up items, point effect and payload messages of a fight. */
	static final int[] OTHER_FIGHT_MESSAGES = { 5240, 4124, 8016, 8044, 8034, 8033, 8310, 8012 };

	public static void registerOthers(final MessageHandlerConsumer<?> handlers)
	{
		// Each listed id goes through register, so each gets its own handler instance tagged with
		// that id.
		for (final int id : OTHER_FIGHT_MESSAGES)
		{
			register(id, handlers);
		}
	}

	public static void register(final int id, final MessageHandlerConsumer<?> handlers)
	{
		FightMessageHandler<?, ?> handler;
		// The cases and OTHER_FIGHT_MESSAGES must agree: a listed id with no case gets only a
		// warning and the default handler.
		switch (id)
		{
			case 7906:
				handler = new MoveAndTauntHandler();
				break;
			case 8150:
				handler = new PlacementVisibilityHandler();
				break;
			case 4114:
				handler = new MoveCharacterHandler();
				break;
			case 8038:
				handler = new EventHandler6();
				break;
			case 8302:
				handler = new TargetedMessageHandler();
				break;
			case 8108:
				handler = new ItemUseHandler();
				break;
			case 8026:
				handler = new PlacementStartHandler2();
				break;
			case 4170:
				handler = new EventHandler8();
				break;
			case 5240:
				handler = new WalletUpdateHandler();
				break;
			case 4124:
				handler = new EventRegistrationHandler();
				break;
			case 8016:
				handler = new FightNotifyAction();
				break;
			case 8044:
				handler = new FighterDataHandler();
				break;
			case 8034:
				handler = new ItemPickedUpHandler();
				break;
			case 8033:
				handler = new ItemPickedUpListener();
				break;
			case 8310:
				handler = new PointEffectSelectionHandler();
				break;
			case 8012:
				handler = new ServerMessageReceiver();
				break;
			default:
				logger.warn("Aucun handler pour l'id de message " + id);
				// Unknown ids, the fight start 8000 among them, still get a handler rather than
				// none.
				handler = DefaultMessageHandler.create();
				break;
		}
		// The id is set before the handler is handed on, so the consumer always receives it
		// tagged.
		handler.setMessageId(id);
		handlers.accept(handler);
	}
}
