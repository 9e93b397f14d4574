/*
 * Orders items ascending by getOrder, returning left's order minus right's order.
 */
package unnamed;

import java.util.Comparator;

final class ItemComparator implements Comparator<SortableItem>
{
	@Override
	public int compare(final SortableItem left, final SortableItem right)
	{
		return left.getOrder() - right.getOrder();
	}
}
