package unnamed;

/**
 * What takes the handler MessageFactory3 made for a message id (to attach it to a fight of type T).
 */
public interface MessageHandlerConsumer<T>
{
	void accept(FightMessageHandler<?, ?> handler);
}
