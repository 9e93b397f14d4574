/*
 * Returns the point from the collection with the smallest distanceTo the given position, or null
 * when the collection is empty.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public class ClosestPointFinder
{
	private ClosestPointFinder()
	{
	}

	@Nullable
	public static CellPosition findClosest(CellPosition position, Collection<CellPosition> points)
	{
		if (points.isEmpty())
		{
			return null;
		}
		int minDistance = Integer.MAX_VALUE;
		CellPosition closestPt = null;
		for (CellPosition point : points)
		{
			int distance = point.distanceTo(position);
			// A strict less-than keeps the first point found when distances tie.
			if (distance < minDistance)
			{
				closestPt = point;
				minDistance = distance;
			}
		}
		return closestPt;
	}
}
