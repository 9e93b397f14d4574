/*
 * Orders Node3 items by level, then by name, following the owner's two sort modes. The modes are
 * read on every compare, so a mode change affects the next sort.
 */
package unnamed;

import java.util.Comparator;

class StateThenNameComparator implements Comparator<Node3>
{
  final DataSource owner;

  StateThenNameComparator(DataSource dataSource)
  {
    owner = dataSource;
  }
  
  private int compareByName(Node3 first, Node3 second)
  {
    String str1;
    String str2;
    // ACTIVATED reverses the name order by swapping the operands.
    if (owner.nameSortMode.equals(SortMode.ACTIVATED))
    {
      str1 = second.getName();
      str2 = first.getName();
    }
    else
    {
      str1 = first.getName();
      str2 = second.getName();
    }
    return StringCodec.compare(str1, str2);
  }
  
  @Override
  public int compare(Node3 first, Node3 second)
  {
    switch (owner.valueSortMode)
    {
    case DISACTIVATED: 
    case ACTIVATED: 
      if (first.getLevel() == second.getLevel()) {
        return compareByName(first, second);
      }
      // ACTIVATED puts lower levels first and DISACTIVATED higher ones; levels 3 and 5 give -2 or
      // 2.
      if (owner.valueSortMode.equals(SortMode.ACTIVATED)) {
        return first.getLevel() - second.getLevel();
      }
      return second.getLevel() - first.getLevel();
    // DISABLED ignores level and sorts by name only. Any other mode treats all items as equal.
    case DISABLED:
      return compareByName(first, second);
    default: 
      return 0;
    }
  }
}
