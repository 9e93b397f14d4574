package unnamed;

/**
 * Iterates the elements of an ObjectSet.
 */
class ObjectSetIterator<E> extends ArrayBackedView<E> {

	/**
	 * The set is handed to ArrayBackedView, which does the iterating.
	 */
	ObjectSetIterator(final ObjectSet<E> set) {
		super(set);
	}
}
