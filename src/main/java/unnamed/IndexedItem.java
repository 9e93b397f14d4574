package unnamed;

/**
 * Something that has a place in a list: items sort by it.
 */
public interface IndexedItem {

	/**
	 * Items are ordered by this value when sorted.
	 */
	int getIndex();
}
