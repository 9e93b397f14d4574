package unnamed;

/**
 * A request to play an effect; requests run by priority, lowest first.
 */
public class StringEffectRequest {
	/**
	 * Compared as an int: a priority of -1 runs before one of 0.
	 */
	public int priority;
}
