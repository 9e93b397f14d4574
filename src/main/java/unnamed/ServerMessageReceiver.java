/*
 * Forwards a message 8012 payload to Dispatcher when one is present, and always returns false.
 */
package unnamed;

final class ServerMessageReceiver extends FightMessageHandler<Message8012, BoardMap> { 

	@Override
	public boolean handle(Message8012 message) {
		if (message.hasPayload())
			Dispatcher.dispatch(message.getPayload());
		return false;
	}

}
