package unnamed;

import java.util.Comparator;

/**
 * Orders targets by level, lowest first: a target's level is its {@link TargetData#level}, 0 for
 * a target that carries none. Null targets come first.
 */
final class TargetAscendingComparator implements Comparator<Target>
{
	@Override
	public int compare(final Target target1, final Target target2) {
		// The same reference, including two nulls, is equal before the null checks run.
		if (target1 == target2) {
			return 0;
		}
		if (target1 == null) {
			return -1;
		}
		if (target2 == null) {
			return 1;
		}
		return Integer.compare(levelOf(target1), levelOf(target2));
	}

	static int levelOf(final Target target) {
		// Anything that is not a TargetData counts as level 0 and ties with level-0 data.
		return target instanceof TargetData ? ((TargetData) target).level : 0;
	}
}
