package unnamed;

/**
 * Copies its state into a message record (toMessage) and back (fromMessage); each answers whether
 * it went through.
 */
public interface MessageCodec<T>
{
	boolean toMessage(T message);

	boolean fromMessage(T message);
}
