/*
 * Keeps values sorted by integer key and builds samples from them through
 * SeriesFactory.cumulativeSums.
 */
package unnamed;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

class TimeRangeSeries extends ValueSeries {

	private final SortedMap<Integer, Long> sortedValues;

	TimeRangeSeries(Map<Integer, Long> values) {
		sortedValues = new TreeMap<Integer, Long>(values);
	}

	@Override
	int getLength() {

		if (end != null) {
			return end;
		}

		// Without end, keys 5 and 12 with a start index of 3 give 3 + 7 = 10, and an empty map
		// gives the start index.
		int delta = sortedValues.isEmpty() ? 0 : sortedValues.lastKey() - sortedValues.firstKey();
		return getStartIndex() + delta;
	}

	@Override
	long[] getSamples() {

		return SeriesFactory.cumulativeSums(sortedValues, getStartIndex(), getLength());
	}
}
