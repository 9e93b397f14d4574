package unnamed;

/**
 * Tells a fight that one of its units comes back into play.
 */
public interface ReleaseMessage
{
	/**
	 * The id of the unit that comes back into play.
	 */
	long getUnitId();
}
