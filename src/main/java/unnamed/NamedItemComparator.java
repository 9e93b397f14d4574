/*
 * Compares two BreedContactEntry objects for sorting through the raw Comparator interface. It
 * returns 0 when either argument is null or not a BreedContactEntry. It also returns 0 when both
 * entries share the same enabled state but either name is null, so such pairs count as ties.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders enabled entries before disabled ones, then by name.
 */
class NamedItemComparator implements Comparator {
   final ItemOwner owner;

   NamedItemComparator(ItemOwner itemOwner) {
      owner = itemOwner;
   }

   @Override
   public int compare(Object object1, Object object2) {
      int result = 0;

      if (object1 != null && object2 != null && object1 instanceof BreedContactEntry && object2 instanceof BreedContactEntry) {
         BreedContactEntry entry1 = (BreedContactEntry) object1;
         BreedContactEntry entry2 = (BreedContactEntry) object2;
         if (entry1.isEnabled() && !entry2.isEnabled()) {
            result = -1;
         } else if (!entry1.isEnabled() && entry2.isEnabled()) {
            result = 1;
         } else if (entry1.getName() != null && entry2.getName() != null) {
            result = entry1.getName().compareTo(entry2.getName());
         }
      }
      return result;
   }
}
