package unnamed;

/**
 * Whatever can be locked: a fighter (BoardTarget, which a position swap leaves where it is when
 * locked) or a displayed element (WorldDisplayElement; Configurable says it). Not locked unless it says so.
 */
public interface Lockable
{
	/**
	 * Open by default; an implementer overrides this to report a lock, as a fighter does to stay
	 * put in a position swap.
	 */
	default boolean isLocked()
	{
		return false;
	}
}
