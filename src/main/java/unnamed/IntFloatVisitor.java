package unnamed;

/**
 * Told of the (int key, float value) entries of a table; answers whether to go on.
 */
public interface IntFloatVisitor {
	/**
	 * The value arrives as a primitive float, so no wrapper is made per entry.
	 */
	boolean visitEntry(int key, float value);
}
