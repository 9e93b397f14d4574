/*
 * Holds an id, level and rank together with a list of target ids. The list is filled once from the
 * constructor's array and is queried only by matching it against an IntFilter.
 */
package unnamed;

public class FilterGroup {
   private final int id;
   private final short level;
   private final short rank;
   private final IntArrayList targets = new IntArrayList();

   public FilterGroup(int id, short level, short rank, int[] targetsIds) {
      this.id = id;
      this.level = level;
      this.rank = rank;
      this.targets.add(targetsIds);
   }

   public int getId() {
      return this.id;
   }

   public short getRank() {
      return this.rank;
   }

   public short getLevel() {
      return this.level;
   }

   public boolean containsTarget(IntFilter filter) {
      return this.targets.matches(filter);
   }
}
