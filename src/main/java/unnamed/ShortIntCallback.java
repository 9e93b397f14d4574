package unnamed;

/**
 * A procedure over the entries of a short to int map. execute and visit are two names of the same
 * call, each handing on to the other: an implementation overrides one. Returning false stops the
 * walk.
 */
public interface ShortIntCallback {

	/**
	 * If an implementation overrides neither method, each calls the other until the stack
	 * overflows.
	 */
	default boolean execute(final short key, final int value) {
		return visit(key, value);
	}

	default boolean visit(final short key, final int value) {
		return execute(key, value);
	}
}
