/*
 * Builds a cumulative experience table once, at class load. Each level adds its base XP times a
 * multiplier of at least 1, and the running total is rounded with MathUtil.round at -1 before it
 * is stored. getTable lazily wraps the array as a series indexed 1 to 200.
 */
package unnamed;

public class XpTable {
   static final short BASE_LEVEL = 1;

   private static double baseXpForLevel(int level) {
      if (level < 1) {
         level = 1;
      }
      // Level times 100 plus 1.5 times level to the power 2.2; for example, level 1 gives 101.5.
      return (double) level * (double) 100
              + 1.5 * Math.pow((double) level, 2.2);
   }

   private static double xpMultiplierForLevel(int level) {
      if (level == 1) {
         return (double) 1;
      }
      if (level < 100) {
         return (double) level + (double) 2 + 0.0005
                 * Math.pow((double) level, 2.7);
      }
      double multiplier = 300.0D;
      // Adds remaining*10 for remaining = level-100, then level-110, and so on while positive;
      // level 115 adds 150 and 50 to reach 500, which the check below multiplies to 1250.
      for (int remaining = level - 100; remaining > 0; remaining = (int) ((double) remaining - 10.0D)) {
         multiplier = multiplier + (double) remaining * 10.0D;
      }
      if (level >= 110) {
         multiplier *= 2.5D;
      }
      return multiplier;
   }

   static final long[] cumulativeXp = new long[200];
   private static ValueCodec table;

   public static ValueCodec getTable() {
      if (table == null) {
         table = SeriesFactory.wrap(SeriesFactory.fromArray(cumulativeXp)
                 .firstIndex(1).lastIndex(200));
      }

      return table;
   }

   private XpTable() {
      super();
   }

   public static void main(String[] args) {
      ValueCodec codec = getTable();
      System.err.println("Niveau;Xp depuis niveau precedent;Xp totale");
      for (short i = 1; i <= 200; i++) {
         System.err.println(i + " ; " + codec.readLongAt(i));
      }
   }

   static {
      // Index 0 stays 0, and the loop fills indices 1 to 199 with running totals.
      cumulativeXp[0] = 0L;
      double total = 0.0D;
      for (int level = 1; level < cumulativeXp.length; level++) {
         total += baseXpForLevel(level)
                 * Math.max(1.0D, xpMultiplierForLevel(level));
         cumulativeXp[level] = (long) MathUtil.round(total, -1);
      }

      table = null;
   }
}
