package unnamed;

/**
 * Turns a byte value into another. apply is also named transform; each hands on to the other, so
 * the one an implementation overrides answers for both.
 */
public interface ByteTransformer {

	/**
	 * Override apply or transform; otherwise the two call each other until the stack overflows.
	 */
	default byte apply(final byte value) {
		return transform(value);
	}

	default byte transform(final byte value) {
		return apply(value);
	}
}
