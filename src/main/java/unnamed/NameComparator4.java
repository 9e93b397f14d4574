/*
 * Orders entries by name using case-sensitive String natural order; the stored owner takes no part
 * in comparing.
 */
package unnamed;

import java.util.Comparator;

class NameComparator4 implements Comparator<SortableListEntry>
{
  final SortOwner owner;
  
  NameComparator4(SortOwner owner)
  {
    this.owner = owner;
  }
  
  @Override
  public int compare(SortableListEntry o1, SortableListEntry o2)
  {
    String name1 = o1.getName();
    String name2 = o2.getName();
    
    return name1.compareTo(name2);
  }
}
