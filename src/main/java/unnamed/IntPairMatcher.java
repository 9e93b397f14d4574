package unnamed;

/**
 * Told of the (int key, int value) entries of a table; answers whether to go on.
 */
public interface IntPairMatcher {
	/**
	 * Key and value both arrive as primitives, so no boxing per entry.
	 */
	boolean matches(int key, int value);
}
