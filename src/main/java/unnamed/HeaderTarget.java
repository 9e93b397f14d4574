package unnamed;

/**
 * The header of a stored entry: its unique id, its category and index in it, the count it
 * holds and when it expires (ms, 0 for never).
 */
public class HeaderTarget {
	public long uid;
	/**
	 * Category and index are shorts, so each stays within -32768 to 32767.
	 */
	public short category;
	public short index;
	public int count;
	public long timeout;
}
