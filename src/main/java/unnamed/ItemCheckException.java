package unnamed;

/**
 * Thrown when an inventory's checks turn a content down (InvalidContentException, djm): the name
 * SupportItemFilter catches SpellData's refusals under.
 */
public class ItemCheckException extends ItemPlacementException
{
	public ItemCheckException(final String message)
	{
		// Only passes the message on; no cause or extra data is kept.
		super(message);
	}
}
