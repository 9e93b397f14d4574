package unnamed;

/**
 * Visits the items of a collection one at a time.
 */
public interface ItemVisitor<T> {
	/**
	 * Returns nothing, so a visitor cannot stop the iteration early.
	 */
	void visit(T item);
}
