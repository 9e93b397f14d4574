package unnamed;

/**
 * One added count of a TrackerState: the board effect code and the count.
 */
public class AddedEntry
{
	/**
	 * key is the board effect code, value its added count.
	 */
	public byte key;
	public int value;
}
