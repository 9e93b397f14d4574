/*
 * Appends one report line per key during a keyed count walk, always returning true so every key is
 * visited.
 */
package unnamed;

class StatsReportVisitor implements KeyIntPredicate<String> {
   final StringBuilder builder;
   final HashTable counts;
   final HashTable sums;
   final HashTable extras;
   final StatsDumper context;

   StatsReportVisitor(StatsDumper context, StringBuilder builder, HashTable counts, HashTable sums, HashTable extras) {
      this.context = context;
      this.builder = builder;
      this.counts = counts;
      this.sums = sums;
      this.extras = extras;
   }

   @Override
   public boolean accept(String value, int count) {
      // Line format is count x key - counts / sums divided by count / extras; for example, count 4
      // and sum 20 give "4 x key - c / 5 / e".
      this.builder
            .append(count)
            .append(" x ")
            .append(value)
            .append(" - ")
            .append(this.counts.get(value))
            .append(" / ")
            .append(this.sums.get(value) / count)
            .append(" / ")
            .append(this.extras.get(value))
            .append("\n");
      return true;
   }
}
