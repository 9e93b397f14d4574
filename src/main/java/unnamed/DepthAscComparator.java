package unnamed;

import java.util.Comparator;

/**
 * Ascending level comparator.
 * null objects are placed first.
 */
final class DepthAscComparator implements Comparator<RecordInfo>
{
	@Override
	public int compare(final RecordInfo recordInfo1, final RecordInfo recordInfo2) {
		if (recordInfo1 == null) {
			return -1;
		}
		if (recordInfo2 == null) {
			return 1;
		}
		// Smaller levels come first. The subtraction can overflow when the levels are far apart.
		return recordInfo1.getLevel() - recordInfo2.getLevel();
	}
}
