/*
 * Builds a 200-entry cumulative table when the class loads and exposes it lazily through getTable;
 * main prints it beside XpTable's table for comparison.
 */
package unnamed;

public class IdCodec {
   static final short MAX_LEVEL = 1;
   static final long[] xpThresholds = new long[200];
   /**
    * Indexes below 1 are clamped to 1 before the short cast.
    */
   private static double baseXpForLevel(int i) {
      int level = i;
      if (i < 1) {
         level = 1;
      }

      return XpFormula.baseXp((short)level);
   }

   private static double xpFactorForLevel(int i) {
      return LevelCurve.computeCurve(i);
   }

   private static ValueCodec cachedTable = null;
   public static ValueCodec getTable() {
      // The wrapped table is built on the first call and the same object is returned afterwards.
      if (cachedTable == null) {
         cachedTable = SeriesFactory.wrap(
            SeriesFactory.fromArray(xpThresholds).skip(1)
                  .limit(200)
         );
      }

      return cachedTable;
   }

   static {
      xpThresholds[0] = 0L;
      // total keeps the unrounded running sum, so rounding each entry does not compound; a curve
      // factor below 1.0, such as 0.5, counts as 1.0.
      double total = 0.0;
      int length = xpThresholds.length;

      for(int i = 1; i < length; ++i) {
         total += baseXpForLevel(i) * Math.max(1.0, xpFactorForLevel(i));
         xpThresholds[i] = (long)MathUtil.roundToSignificantDouble(total, -1);
      }

   }

   private IdCodec() {
   }

   public static void main(String[] args) {
      ValueCodec newTable = getTable();
      ValueCodec oldTable = XpTable.getTable();
      System.err.println("level;old xp min;old xp max;new xp min;new xp max");

      // Each row reads the entries at level and level + 1 from both tables as that level's bounds.
      for(short level = 1; level <= 200; ++level) {
         long oldMin = oldTable.readLongAt(level);
         long oldMax = oldTable.readLongAt(level + 1);
         long newMin = newTable.readLongAt(level);
         long newMax = newTable.readLongAt(level + 1);
         System.err.println(level + ";" + oldMin + ";" + oldMax + ";" + newMin + ";" + newMax);
      }

   }
}
