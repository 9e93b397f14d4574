package unnamed;

/**
 * Counts the elements of an inventory (Inventory.scan) whose id is among the given item ids.
 */
public class ItemCounter {
	private final IdSet items;
	private int count;

	public ItemCounter(final IdSet items) {
		this.items = items;
	}

	/** Counts the element when it is one of the items (an empty slot, null, is not). */
	public void accept(final Element element) {
		// Counts occurrences, not distinct ids: the same id in two slots counts twice.
		if (element != null && this.items.contains(element.getId())) {
			++this.count;
		}
	}

	public int getCount() {
		return this.count;
	}
}
