package unnamed;

/**
 * Thrown when an item cannot be moved from one holder to another.
 */
public class ItemTransferException extends AppException
{
	public ItemTransferException(final String message)
	{
		// The message is passed on to AppException unchanged.
		super(message);
	}
}
