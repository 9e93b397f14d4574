/*
 * Orders IndexedItem objects by ascending index, subtracting one index from the other; the same
 * reference, or any pair where either argument is not an IndexedItem, compares as equal.
 */
package unnamed;

import java.util.Comparator;

final class IndexComparator2 implements Comparator {

   @Override
   public int compare(Object obj1, Object obj2) {
      if (obj1 == obj2) {
         return 0;
      } else if (!(obj1 instanceof IndexedItem) || !(obj2 instanceof IndexedItem)) {
         return 0;
      } else {
         IndexedItem item1 = (IndexedItem)obj1;
         IndexedItem item2 = (IndexedItem)obj2;
         return item1.getIndex() - item2.getIndex();
      }
   }
}
