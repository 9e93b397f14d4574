package unnamed;

/**
 * Told of the (byte key, short value) entries of a table; answers whether to go on. visit is
 * also named onEvent; each hands on to the other, so the one an implementation overrides
 * answers for both.
 */
public interface ByteShortVisitor {

	/**
	 * An implementation must override one of the two. With neither overridden they call each other
	 * until a StackOverflowError.
	 */
	default boolean visit(final byte key, final short value) {
		return onEvent(key, value);
	}

	default boolean onEvent(final byte key, final short value) {
		return visit(key, value);
	}
}
