package unnamed;

/**
 * An entry of a {@link SortedItemList}: it holds one listed item and sorts as its item does; an
 * entry without an item goes after the others.
 */
public class SortedEntry implements Comparable<SortedEntry> {

	private ListedItem item;

	public void setItem(final ListedItem item) {
		this.item = item;
	}

	public ListedItem getItem() {
		return this.item;
	}

	@Override
	public int compareTo(final SortedEntry other) {
		// Two entries without items compare equal; a null other entry throws on other.item.
		if (this.item == null) {
			return other.item == null ? 0 : 1;
		}
		if (other.item == null) {
			return -1;
		}
		// With both items present, the item's own ordering decides.
		return this.item.compareTo(other.item);
	}

	@Override
	public String toString() {
		return "SortedEntry{" + this.item + '}';
	}
}
