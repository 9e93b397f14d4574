/*
 * Singleton comparator that orders Sortable items by ascending sort order, taken as the difference
 * of their two values.
 */
package unnamed;

import java.util.Comparator;

class SortOrderComparator implements Comparator<Sortable> {

	private SortOrderComparator() {
	}

	static final SortOrderComparator INSTANCE = new SortOrderComparator();

	@Override
	public int compare(Sortable o1, Sortable o2) {
		return o1.getSortOrder() - o2.getSortOrder();
	}

}
