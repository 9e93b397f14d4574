package unnamed;

import java.util.Comparator;

/**
 * An item an ItemContainer2 holds, the container keeping them in the order of their ids.
 */
public interface ContainedItem {

	/**
	 * Ascending by id. Two items with equal ids compare as equal.
	 */
	Comparator<ContainedItem> COMPARATOR = Comparator.comparingLong(ContainedItem::getId);

	long getId();
}
