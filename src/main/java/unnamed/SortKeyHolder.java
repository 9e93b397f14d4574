package unnamed;

/**
 * Something ordered by the sort key of its sort information ({@link BySortKeyComparator} sorts
 * holders by it, lowest first).
 */
public interface SortKeyHolder {

	/**
	 * Must give a SortInfo for every holder being sorted, since its sortKey sets the order.
	 */
	SortInfo getSortInfo();
}
