package unnamed;

/**
 * The display state of an element: hidden, locked, and its level (127 until read).
 */
public class GysState {
	/**
	 * Both flags start false, so a new state is shown and unlocked.
	 */
	public boolean hidden;
	public boolean locked;
	public short level = (short)127;
}
