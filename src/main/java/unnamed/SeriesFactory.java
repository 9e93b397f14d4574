package unnamed;

import java.util.Map;
import java.util.SortedMap;

public class SeriesFactory {

   public static ValueCodec wrap(ValueSeries source) {
      return new SeriesCodec(
         source.getSamples(), source.getOffset(), source.getLength(), source.getMinIndex(), source.getMaxIndex(), source.getCount()
      );
   }

   public static ValueSeries fromArray(long[] values) {
      return new FixedLongSequence(values);
   }

   public static ValueSeries fromMap(Map<Integer, Long> values) {
      return new TimeRangeSeries(values);
   }

   private SeriesFactory() {
   }

   // Running totals of the values in effect at each index from minIndex to maxIndex; the first entry is 0.
   static long[] cumulativeSums(SortedMap<Integer, Long> data, int minIndex, int maxIndex) {
      // Holds maxIndex - minIndex + 1 entries; the loop fills entries 1 onward, leaving result[0]
      // at 0.
      long[] result = new long[maxIndex - minIndex + 1];

      for(int offset = 0; offset < result.length - 1; ++offset) {
         int index = minIndex + offset;
         // Example: minIndex 0, maxIndex 3, data {0:2, 2:5} gives [0, 2, 4, 9].
         result[offset + 1] = result[offset] + valueBefore(index, data);
      }

      return result;
   }

   // Value of the closest key at or below index, or 0 if there is none.
   private static long valueBefore(int index, SortedMap<Integer, Long> data) {
      // headMap excludes its bound, so index + 1 makes a key equal to index count.
      SortedMap<Integer, Long> values = data.headMap(index + 1);
      return values.isEmpty() ? 0L : data.get(values.lastKey());
   }
}
