/*
 * Keeps a points total per category id in a CompactingBuffer, adding bonuses, subtracting maluses
 * and answering lookups, filter queries and copies.
 */
package unnamed;

public final class AptitudeCategoryPoints {
   private final CompactingBuffer pointsByCategory = new CompactingBuffer();

   public short addPoints(int categoryId, short pointsBonus) {
      return this.pointsByCategory.add(categoryId, pointsBonus, pointsBonus);
   }

   public short removePoints(int categoryId, short pointsMalus) {
      // The subtraction is done in int, so a short total minus a short malus cannot wrap; e.g.
      // total 3 and malus 5 give -2, so the entry is dropped before the add, which then receives 0
      // as its third argument.
      if (this.pointsByCategory.get(categoryId) - pointsMalus <= 0) {
         this.pointsByCategory.remove(categoryId);
      }

      return this.pointsByCategory.add(categoryId, (short)(-pointsMalus), (short)0);
   }

   public short getPoints(int categoryId) {
      return this.pointsByCategory.get(categoryId);
   }

   public boolean containsFilter(ShortVisitor filter) {
      return this.pointsByCategory.anyMatch(filter);
   }

   public void clear() {
      this.pointsByCategory.clear();
   }

   void copyTo(AptitudeCategoryPoints aptitudeCategoryPoints) {
      // The target is cleared first so it ends up holding only this instance's entries.
      aptitudeCategoryPoints.pointsByCategory.clear();
      aptitudeCategoryPoints.pointsByCategory.addAll(this.pointsByCategory);
   }

   @Override
   public String toString() {
      return "AptitudeCategoryPoints{m_pointsByCategory=" + this.pointsByCategory + '}';
   }
}
