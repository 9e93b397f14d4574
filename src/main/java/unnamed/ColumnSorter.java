package unnamed;

import java.util.ArrayList;

/**
 * Sorts the rows of a table by one column: gives the row indexes in sorted order, ascending when
 * direct, descending otherwise. The rows themselves are not moved.
 */
public interface ColumnSorter {

	/**
	 * Returns indexes into rows, e.g. keys 5, 2, 9 give {1, 0, 2} when direct.
	 */
	int[] sort(ArrayList rows, boolean direct);
}
