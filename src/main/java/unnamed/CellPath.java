package unnamed;

import java.util.Arrays;

/**
 * A path on the map: a sequence of cells, each an {x, y, altitude} triple, from the start cell to
 * the end cell.
 */
public class CellPath
{
	/**
	 * Shared path of zero cells: isValid is false, and getFirstPoint or getLastPoint on it throws.
	 */
	public static final CellPath EMPTY = new CellPath(0);

	private final int[][] points;

	public CellPath(final int length)
	{
		// A negative length gives an empty path instead of NegativeArraySizeException.
		this.points = new int[Math.max(0, length)][];
		for (int i = 0; i < this.points.length; ++i)
		{
			this.points[i] = new int[3];
		}
	}

	public void setPoint(final int index, final int x, final int y, final short altitude)
	{
		this.points[index][0] = x;
		this.points[index][1] = y;
		this.points[index][2] = altitude;
	}

	/**
	 * Sets the cell at the index to the {x, y, altitude} of the given point.
	 */
	public void copyPoint(final int index, final int[] point)
	{
		// The altitude is narrowed to short, so values outside its range wrap.
		this.setPoint(index, point[0], point[1], (short) point[2]);
	}

	/**
	 * One move a step, from each cell to the next, each lasting moveDuration. With withAltitude
	 * false the moves keep the altitude of the first cell.
	 */
	public java.util.ArrayList<PathMove> toMoves(final int moveDuration, final boolean withAltitude)
	{
		final java.util.ArrayList<PathMove> moves = new java.util.ArrayList<>(Math.max(0, this.points.length - 1));
		// E.g. altitudes 2, 3, 4 with withAltitude false give moves all at altitude 2.
		final int baseAltitude = this.points.length == 0 ? 0 : this.points[0][2];
		for (int i = 0; i + 1 < this.points.length; ++i)
		{
			final int[] from = this.points[i];
			final int[] to = this.points[i + 1];
			moves.add(new PathMove(new Vector3(from[0], from[1], withAltitude ? from[2] : baseAltitude),
					new Vector3(to[0], to[1], withAltitude ? to[2] : baseAltitude), moveDuration));
		}
		return moves;
	}

	/**
	 * The cell at the index, as {x, y, altitude}.
	 */
	public int[] getPoint(final int index)
	{
		// The stored array itself: writing to it changes the path.
		return this.points[index];
	}

	public int[] getEntry(final int index)
	{
		return this.getPoint(index);
	}

	public int size()
	{
		return this.points.length;
	}

	public int getLength()
	{
		return this.size();
	}

	public int getPointCount()
	{
		return this.size();
	}

	public int getCount()
	{
		return this.size();
	}

	/**
	 * The number of steps: one less than the cells.
	 */
	public int getDepth()
	{
		// E.g. 4 cells give 3 steps; an empty path gives 0, not -1.
		return Math.max(0, this.size() - 1);
	}

	public boolean isValid()
	{
		return this.size() > 0;
	}

	public int[] getFirstPoint()
	{
		return this.points[0];
	}

	public int[] getLastPoint()
	{
		return this.points[this.points.length - 1];
	}

	public int[] getStartCoordinates()
	{
		return this.getFirstPoint();
	}

	public int[] getEndCoordinates()
	{
		return this.getLastPoint();
	}

	/**
	 * All the cells one after the other: x, y, altitude, x, y, altitude...
	 */
	public int[] getPoints()
	{
		final int[] flat = new int[this.points.length * 3];
		for (int i = 0; i < this.points.length; ++i)
		{
			// E.g. cells (1, 2, 0) and (1, 3, 1) give 1, 2, 0, 1, 3, 1.
			System.arraycopy(this.points[i], 0, flat, i * 3, 3);
		}
		return flat;
	}

	/**
	 * The direction of the step that reaches the cell at the index, null for the first cell or a
	 * step that is no direction.
	 */
	public Direction getDirection(final int index)
	{
		if (index <= 0 || index >= this.points.length)
		{
			return null;
		}
		// E.g. from (2, 3) to (3, 3) asks for the direction of the deltas (1, 0).
		return Direction.fromDeltas(this.points[index][0] - this.points[index - 1][0], this.points[index][1] - this.points[index - 1][1]);
	}

	/**
	 * Another name of subPath (WalkAction's: the route from its second cell on).
	 */
	public CellPath withStep(final int from, final int to)
	{
		return this.subPath(from, to);
	}

	/**
	 * The cells from the first index up to the second, excluded.
	 */
	public CellPath subPath(final int from, final int to)
	{
		// Clamped to the path: subPath(1, 10) on 4 cells keeps cells 1 to 3, and from at or past
		// to gives an empty path.
		final int start = Math.max(0, from);
		final int end = Math.min(this.points.length, to);
		final CellPath sub = new CellPath(Math.max(0, end - start));
		for (int i = start; i < end; ++i)
		{
			// Cloned, so the sub-path shares no arrays with this one.
			sub.points[i - start] = this.points[i].clone();
		}
		return sub;
	}

	@Override
	public String toString()
	{
		return Arrays.deepToString(this.points);
	}
}
