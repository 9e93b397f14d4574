/*
 * Orders records by ascending weight, putting a null first argument before anything, and falls
 * back on the records' own compareTo when weights tie.
 */
package unnamed;

import java.util.Comparator;

/**
 * Ascending weight comparator.
 * null objects are placed first.
 */
final class LayerAscComparator implements Comparator<RecordInfo>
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
			// Weights 3 and 5 give -2, so the lighter record sorts first.
			return recordInfo1.getWeight() - recordInfo2.getWeight();
		}
		return recordInfo1.compareTo(recordInfo2);
	}
}
