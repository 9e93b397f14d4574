package unnamed;

/**
 * Told of the entries of a table one by one.
 * <p>
 * For a table of float values, visit (also named accepts and onIntensityChange) gets each key
 * with its value and answers whether to go on; for loaded data, onLoaded (also named handle) gets
 * each item. Each name hands on to the next of its group, so the one an implementation
 * overrides answers for the group.
 */
public interface Listener5<T> {

	/**
	 * Override at least one of visit, accepts and onIntensityChange; with none overridden, each
	 * call loops round until the stack overflows.
	 */
	default boolean visit(final T key, final float value) {
		return accepts(key, value);
	}

	default boolean accepts(final T key, final float value) {
		return onIntensityChange(key, value);
	}

	default boolean onIntensityChange(final T key, final float value) {
		return visit(key, value);
	}

	/**
	 * Override onLoaded or handle; with neither, the two call each other without end.
	 */
	default void onLoaded(final T item) {
		handle(item);
	}

	default void handle(final T item) {
		onLoaded(item);
	}
}
