/*
 * Orders SortKeyHolder objects by ascending sort key using subtraction, so keys 7 and 3 give 4.
 */
package unnamed;

import java.util.Comparator;

final class BySortKeyComparator implements Comparator {
	BySortKeyComparator() {}
	
	
	public int compare(Object o1, Object o2) {
    	if (o1 == o2) return 0;
    	// Non-holders compare as equal.
    	if (!(o1 instanceof SortKeyHolder) || !(o2 instanceof SortKeyHolder)) return 0;
    	SortKeyHolder first = (SortKeyHolder)o1;
    	SortKeyHolder second = (SortKeyHolder)o2;
    	return first.getSortInfo().sortKey - second.getSortInfo().sortKey;
    }
}
