package unnamed;

/**
 * Something under way that can be cancelled; cancel answers whether it was.
 */
public interface Cancellable {

	/**
	 * The answer says whether the cancel took effect; a caller cannot assume it did.
	 */
	boolean cancel();
}
