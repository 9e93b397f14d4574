package unnamed;

/**
 * Thrown by an inventory (SpellData) asked to take a content it refuses: one it already holds,
 * or one its content checker turns down. Its callers also catch it as an ItemPlacementException.
 */
public class InvalidContentException extends ItemCheckException
{
	/**
	 * Carries only a message, with no cause.
	 */
	public InvalidContentException(final String message)
	{
		super(message);
	}
}
