package unnamed;

/**
 * Told of the (int key, short value) entries of a table; answers whether to go on. visit is also
 * named accept and applyEffect; each hands on to the next, so the one an implementation overrides
 * answers for all.
 */
public interface ShortVisitor {

	/**
	 * If none of the three methods is overridden, they call each other in a ring until the stack
	 * overflows.
	 */
	default boolean visit(final int key, final short value) {
		return accept(key, value);
	}

	default boolean accept(final int key, final short value) {
		return applyEffect(key, value);
	}

	default boolean applyEffect(final int key, final short value) {
		return visit(key, value);
	}
}
