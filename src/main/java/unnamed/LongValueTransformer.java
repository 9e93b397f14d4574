package unnamed;

/**
 * Turns a long value into another. transform is also named apply; each hands on to the other, so
 * the one an implementation overrides answers for both.
 */
public interface LongValueTransformer {

	/**
	 * Override at least one; with neither, each call recurses until the stack overflows.
	 */
	default long transform(final long value) {
		return apply(value);
	}

	default long apply(final long value) {
		return transform(value);
	}
}
