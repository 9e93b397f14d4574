/*
 * Orders SortableEntry objects by the compareTo of their sort keys.
 */
package unnamed;

import java.util.Comparator;

final class SortableEntryComparator implements Comparator<SortableEntry> {
  @Override
  public int compare(SortableEntry obj1, SortableEntry obj2) {
    return obj1.getSortKey().compareTo(obj2.getSortKey());
  }
}
