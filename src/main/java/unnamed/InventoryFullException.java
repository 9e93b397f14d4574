package unnamed;

/**
 * Thrown by a bounded inventory (SpellData) asked to take one more content when it already holds
 * as many as its capacity. A game exception (unchecked, as GameException): its callers catch it
 * under either name.
 */
public class InventoryFullException extends GameException
{
	/**
	 * Unchecked, so callers need not declare it; it carries only a message.
	 */
	public InventoryFullException(final String message)
	{
		super(message);
	}
}
