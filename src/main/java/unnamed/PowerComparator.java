/*
 * Orders item ids by the level of the items they refer to, using the EntityRegistry singleton.
 */
package unnamed;

import java.util.Comparator;

class PowerComparator implements Comparator<Integer> {
   private PowerComparator() {
   }

   @Override
   public int compare(Integer o1, Integer o2) {
      ItemBase item1 = EntityRegistry.getInstance().getById(o1);
      ItemBase item2 = EntityRegistry.getInstance().getById(o2);
      if(item1 != null && item2 != null) {
         // Levels 5 and 12 give -7, so lower levels sort first. If either id does not resolve, the
         // two ids compare as equal.
         return item1.getLevel() - item2.getLevel();
      } else {
         return 0;
      }
   }

   static final PowerComparator INSTANCE = new PowerComparator();
}
