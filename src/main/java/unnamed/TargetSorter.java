package unnamed;

import java.util.Comparator;

/**
 * Orders the targets of an effect: nearest to the source cell first, then by id.
 */
public final class TargetSorter
{
	private TargetSorter()
	{
	}

	/**
	 * A comparator by distance to the source cell; null when there is no effect to order for.
	 */
	public static Comparator<BoardTarget> createComparator(final EffectDefinition effect, final int sourceX, final int sourceY, final short direction)
	{
		if (effect == null)
		{
			return null;
		}
		// Manhattan distance: a target at (3,1) from source (0,0) scores 4; equal distances fall
		// back to ascending id.
		return Comparator.<BoardTarget>comparingInt(target -> Math.abs(target.getCellX() - sourceX) + Math.abs(target.getCellY() - sourceY)).thenComparingLong(BoardTarget::getId);
	}
}
