package unnamed;

/**
 * Told of the (long key, int value) entries of a table; answers whether to go on.
 */
public interface LongIntProcedure {
	/**
	 * Returning false stops the walk at this entry.
	 */
	boolean execute(long key, int value);
}
