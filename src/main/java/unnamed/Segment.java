package unnamed;

/**
 * An axis-aligned segment between two points of the map (PointRangeIterator walks its points).
 */
public interface Segment
{
	Point3 getEnd();

	Point3 getStart();

	boolean isHorizontal();
}
