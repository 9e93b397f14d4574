package unnamed;

import java.util.ArrayDeque;

/**
 * Tests the line of sight between two points of a board. The line goes from cell to cell; a cell
 * on the way hides the end when it blocks the sight, or when a fighter stands there that the board
 * does not leave out, or when its ground rises above the line. The two end cells never hide.
 * <p>
 * Instances come from a pool: checkOut, then release when done.
 */
public class LineOfSightTest
{
	private static final ArrayDeque<LineOfSightTest> POOL = new ArrayDeque<LineOfSightTest>();

	private Board board;
	private int startX;
	private int startY;
	private short startZ;
	private int endX;
	private int endY;
	private short endZ;

	public static LineOfSightTest checkOut()
	{
		synchronized (POOL)
		{
			// A reused test keeps the start and end of its last use, so both must be set again.
			final LineOfSightTest geometry = POOL.poll();
			return geometry != null ? geometry : new LineOfSightTest();
		}
	}

	public static LineOfSightTest getInstance()
	{
		// Same as checkOut: the instance comes from the pool and must be released.
		return checkOut();
	}

	public void release()
	{
		// Cleared so a pooled test holds no board and reports sight until a board is set.
		this.board = null;
		synchronized (POOL)
		{
			POOL.push(this);
		}
	}

	public void setBoard(final Board board)
	{
		this.board = board;
	}

	public void setStart(final int x, final int y, final short z)
	{
		this.startX = x;
		this.startY = y;
		this.startZ = z;
	}

	public void setEnd(final int x, final int y, final short z)
	{
		this.endX = x;
		this.endY = y;
		this.endZ = z;
	}

	/**
	 * Without a board nothing hides anything.
	 */
	public boolean hasLineOfSight()
	{
		if (this.board == null)
		{
			return true;
		}
		final int dx = this.endX - this.startX;
		final int dy = this.endY - this.startY;
		// One step per cell along the longer axis: (0, 0) to (5, 2) gives 5 steps, testing i = 1
		// to 4.
		final int steps = Math.max(Math.abs(dx), Math.abs(dy));
		for (int i = 1; i < steps; ++i)
		{
			// i = 0 and i = steps would be the two ends, so the loop leaves them out; 0 or 1 steps
			// test no cell.
			final float t = (float) i / steps;
			final int x = Math.round(this.startX + dx * t);
			final int y = Math.round(this.startY + dy * t);
			// Rounding can still land on an end cell, so that cell is skipped by value.
			if ((x == this.startX && y == this.startY) || (x == this.endX && y == this.endY))
			{
				continue;
			}
			if (this.board.blocksLineOfSight(x, y))
			{
				return false;
			}
			final BoardTarget occupant = this.board.getOccupant(x, y);
			if (occupant != null && !this.board.isExcluded(occupant))
			{
				return false;
			}
			// The line's height at this step, interpolated like x and y; a higher cell hides the
			// end.
			final float lineZ = this.startZ + (this.endZ - this.startZ) * t;
			if (this.board.hasCell(x, y) && this.board.getCellHeight(x, y) > lineZ)
			{
				return false;
			}
		}
		return true;
	}
}
