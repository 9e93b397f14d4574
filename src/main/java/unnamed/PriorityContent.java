package unnamed;

/**
 * Content offered with a priority ({@link SortedItemList} offers its sorted entries).
 */
public interface PriorityContent {

	int getPriority();

	/**
	 * Typed as Object, so any value may be offered with its priority.
	 */
	Object getContent();
}
