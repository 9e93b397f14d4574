/*
 * Sorts entities so the one whose id equals the reference's comes first, and orders the rest by
 * name.
 */
package unnamed;

import java.util.Comparator;

class IdFirstNameComparator implements Comparator<Identifiable3>
{
   final Identifiable3 reference;

   IdFirstNameComparator(Identifiable3 referenceEntity) {
      reference = referenceEntity;
   }

   @Override
   public int compare(Identifiable3 entity0, Identifiable3 entity1) {
      if (entity0.getId() == reference.getId())
         return -1;
      if (entity1.getId() == reference.getId()) {
         return 1;
      }
      // Neither id matches the reference, so names are compared in String order.
      return entity0.getName().compareTo(entity1.getName());
   }
}
