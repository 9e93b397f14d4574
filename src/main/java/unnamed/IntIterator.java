package unnamed;

/**
 * Walks a collection of ints (a team's member ids, EcoProtectedCollectFilter).
 */
public interface IntIterator {
	boolean hasNext();

	/**
	 * Returns a primitive int, so no Integer is made per element.
	 */
	int next();
}
