package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public class ClosestPointFinder
{
	private ClosestPointFinder()
	{
	}

	/**
	 * Returns null for an empty collection. On equal distances the earliest point wins because the
	 * comparison is strict.
	 */
	@Nullable
	public static Point3 findClosest(Point3 position, Collection<Point3> points)
	{
		if (points.isEmpty())
		{
			return null;
		}
		int minDistance = Integer.MAX_VALUE;
		Point3 closestPt = null;
		for (Point3 point : points)
		{
			int distance = point.distanceTo(position);
			if (distance < minDistance)
			{
				closestPt = point;
				minDistance = distance;
			}
		}
		return closestPt;
	}
}
