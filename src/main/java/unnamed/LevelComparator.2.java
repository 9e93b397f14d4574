package unnamed;

import java.util.Comparator;

public class LevelComparator implements Comparator<LevelledItem> {
	static LevelComparator INSTANCE = new LevelComparator();
	/**
	 * Sorts by ascending level. The subtraction can overflow for levels that lie very far apart.
	 */
	@Override
	public int compare(LevelledItem arg0, LevelledItem arg1) {
		int diff = arg0.getLevel() - arg1.getLevel();
		return diff;
	}
}
