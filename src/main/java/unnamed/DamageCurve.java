package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The elements of a damage chart, shown in the order of their keys in the chart's order list;
 * an element whose key is not listed comes first.
 */
public class DamageCurve {
	final List<String> order;

	public DamageCurve(final List<String> order) {
		// A copy, so later changes to the caller's list do not change the order.
		this.order = new ArrayList<String>(order);
	}

	/**
	 * Sorts the elements into the chart's order.
	 */
	public void sort(final List<GuildStatus> elements) {
		// Sorts the given list in place; the sort is stable, so equal keys keep their order.
		Collections.sort(elements, new IndexComparator(this));
	}
}
