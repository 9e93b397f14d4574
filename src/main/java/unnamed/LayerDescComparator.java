/*
 * Orders records by descending weight with nulls first, and reverses the records' compareTo when
 * weights tie.
 */
package unnamed;

import java.util.Comparator;

/**
 * Descending weight comparator.
 * null objects are placed first.
 */
final class LayerDescComparator implements Comparator<RecordInfo>
{
	@Override
	public int compare(final RecordInfo recordInfo1, final RecordInfo recordInfo2) {
		if (recordInfo1 == null) {
			return -1;
		}
		if (recordInfo2 == null) {
			return 1;
		}
		if (recordInfo1.getWeight() != recordInfo2.getWeight()) {
			// Weights 3 and 5 give 2, so the heavier record sorts first.
			return recordInfo2.getWeight() - recordInfo1.getWeight();
		}
		return recordInfo2.compareTo(recordInfo1);
	}
}
