package unnamed;

/**
 * Gives an object each time it is asked ({@link SuppliedItemFactory} a new one each time).
 */
public interface ObjectSupplier<T> {

	/**
	 * May give the same object or a new one on each call.
	 */
	T get();
}
