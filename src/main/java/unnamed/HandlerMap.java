package unnamed;

import java.util.HashMap;

/**
 * The handlers of a fight's messages (a fight of type T), one per message id, as the handler
 * factories (PrimaryRegistry, SecondaryRegistry) make them. A message whose id has a handler is
 * handed to it, the handler working on the current fight, and kept; the others, and those whose
 * handler is the default one (it takes no message), are handed on to the next frame. It starts
 * with the handlers of the fight's messages that MessageRegistry's lists do not name
 * (SecondaryRegistry.registerOthers).
 */
public final class HandlerMap<T extends ClientFight> implements MessageHandlerConsumer<T>
{
	private final HashMap<Integer, FightMessageHandler<?, ?>> handlers = new HashMap<Integer, FightMessageHandler<?, ?>>();

	public HandlerMap()
	{
		// The built-in handlers go in first, so a handler accepted later under the same id
		// replaces them.
		SecondaryRegistry.registerOthers(this);
	}

	/** Keeps the handler under the id of the message it is for; a later one replaces it. */
	@Override
	public void accept(final FightMessageHandler<?, ?> handler)
	{
		this.handlers.put(handler.getMessageId(), handler);
	}

	/**
	 * @return false when the message had a handler (kept), true to hand it on
	 */
	@SuppressWarnings("unchecked")
	public boolean handle(final BaseMessage message)
	{
		// The cast only drops the type arguments; the lookup key is the message's id.
		final FightMessageHandler<Object, Object> handler = (FightMessageHandler<Object, Object>) this.handlers.get(message.getId());
		// A default handler counts as none: the message is handed on untouched.
		if (handler == null || handler instanceof DefaultMessageHandler)
		{
			return true;
		}
		// The context is set just before each message, so the handler works on the fight that is
		// current when the message arrives.
		handler.setContext(FightManager.getInstance().getCurrentFight());
		handler.onReceive(message);
		return false;
	}
}
