package unnamed;

import java.util.Comparator;

/**
 * Orders targets by level, highest first (the reverse of {@link TargetAscendingComparator}). Null
 * targets come last.
 */
final class TargetDescendingComparator implements Comparator<Target>
{
	private final TargetAscendingComparator ascending = new TargetAscendingComparator();

	@Override
	public int compare(final Target target1, final Target target2) {
		// Swapping the arguments reverses both the level order and the null placement, so nulls
		// come last.
		return this.ascending.compare(target2, target1);
	}
}
