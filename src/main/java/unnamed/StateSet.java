package unnamed;

/**
 * The states a character is in (busy...).
 */
public interface StateSet
{
	/**
	 * True when the character is in that status.
	 */
	boolean contains(Status status);
}
