/*
 * Orders entries by ascending order value, found by subtracting the two values.
 */
package unnamed;

import java.util.Comparator;

class OrderComparator2 implements Comparator<SortableListEntry>
{
  final SortOwner owner;

  OrderComparator2(SortOwner owner)
  {
    this.owner = owner;
  }

  @Override
  public int compare(SortableListEntry o1, SortableListEntry o2)
  {
    return o1.getOrder() - o2.getOrder();
  }
}
