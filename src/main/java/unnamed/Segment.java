package unnamed;

/**
 * An axis-aligned segment between two points of the map (PointRangeIterator walks its points).
 */
public interface Segment
{
	CellPosition getEnd();

	CellPosition getStart();

	/**
	 * Start and end share one coordinate; this says which axis the segment runs along.
	 */
	boolean isHorizontal();
}
