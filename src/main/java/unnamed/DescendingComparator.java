/*
 * Orders board targets by their stats total over the index range given at construction, highest
 * total first.
 */
package unnamed;

import java.util.Comparator;

final class DescendingComparator implements Comparator<BoardTarget> {
   private final int minIndex;
   private final int maxIndex;

   DescendingComparator(int minIndex, int maxIndex) {
      this.minIndex = minIndex;
      this.maxIndex = maxIndex;
   }

   @Override
   public int compare(BoardTarget b1, BoardTarget b2) {
      int b1Score = b1.getStats().getTotal(this.minIndex, this.maxIndex);
      int b2Score = b2.getStats().getTotal(this.minIndex, this.maxIndex);
      // Reverses natural order: totals 5 and 3 give -1, so the target with 5 sorts first; equal
      // totals give 0.
      return b1Score > b2Score ? -1 : (b1Score < b2Score ? 1 : 0);
   }
}
