package unnamed;

/**
 * A procedure applied to each entry of a map with object keys and long values; returning
 * false stops the walk.
 */
public interface ObjectLongProcedure {

	/**
	 * Return true to go on to the next entry, false to stop.
	 */
	boolean execute(Object key, long value);
}
