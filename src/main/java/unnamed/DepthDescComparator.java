package unnamed;

import java.util.Comparator;

/**
 * Descending level comparator.
 * null objects are placed first.
 */
final class DepthDescComparator implements Comparator<RecordInfo>
{
	@Override
	public int compare(final RecordInfo recordInfo1, final RecordInfo recordInfo2) {
		// A null first argument always returns -1, even when both arguments are null, so null
		// sorts first.
		if (recordInfo1 == null) {
			return -1;
		}
		if (recordInfo2 == null) {
			return 1;
		}
		// Larger levels come first. The subtraction can overflow when the levels are far apart.
		return recordInfo2.getLevel() - recordInfo1.getLevel();
	}
}
