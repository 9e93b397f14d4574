package unnamed;

import java.util.Comparator;

class OrderComparator2 implements Comparator<SortableItem2>
{
  final SortOwner owner;

  OrderComparator2(SortOwner owner)
  {
    this.owner = owner;
  }

  @Override
  public int compare(SortableItem2 o1, SortableItem2 o2)
  {
    // Ascending by order; the subtraction overflows when the two values differ by more than the
    // int range.
    return o1.getOrder() - o2.getOrder();
  }
}
