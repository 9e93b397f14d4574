package unnamed;

/**
 * Thrown when a content cannot be placed in an inventory (the inventory refuses it); the base of
 * InvalidContentException, the name SpellData's callers also catch.
 */
public class ItemPlacementException extends Exception
{
	public ItemPlacementException(final String message)
	{
		// The message is the only detail carried; no cause is attached.
		super(message);
	}
}
