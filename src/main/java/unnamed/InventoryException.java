package unnamed;

/**
 * Thrown when an item cannot be put in or taken out of a bag.
 */
public class InventoryException extends AppException
{
	/**
	 * Carries only a message, with no cause.
	 */
	public InventoryException(final String message)
	{
		super(message);
	}
}
