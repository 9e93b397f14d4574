package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Searches the shortest path on a board between a start cell and a goal, breadth first. A step
 * goes to a neighbour cell that exists and can be walked on, whose height differs by no more than
 * the mover can climb, and, when fighters are checked, where no fighter stands (the goal cell
 * excepted). Without a board the path is the straight count of steps.
 * <p>
 * Instances come from a pool: checkOut, then release when done; release resets the finder.
 */
public class PathFinder
{
	private static final ArrayDeque<PathFinder> POOL = new ArrayDeque<PathFinder>();
	private static final int[][] STRAIGHT = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
	private static final int[][] DIAGONAL = { { 1, 1 }, { 1, -1 }, { -1, 1 }, { -1, -1 } };

	private Board board;
	private PathFindingConfiguration configuration = new PathFindingConfiguration();
	private CellGoalChecker goalChecker;
	private byte movementType;
	private int moverHeight;
	private int moverRadius;
	private int jumpCapacity = 1;
	private int startX;
	private int startY;
	private short startZ;
	private int goalX;
	private int goalY;
	private short goalZ;

	public static PathFinder checkOut()
	{
		synchronized (POOL)
		{
			final PathFinder finder = POOL.poll();
			return finder != null ? finder : new PathFinder();
		}
	}

	public void release()
	{
		this.resetState();
		synchronized (POOL)
		{
			POOL.push(this);
		}
	}

	public void resetState()
	{
		this.board = null;
		this.configuration = new PathFindingConfiguration();
		this.goalChecker = null;
		this.movementType = 0;
		this.moverHeight = 0;
		this.moverRadius = 0;
		this.jumpCapacity = 1;
	}

	public void setBoard(final Board board)
	{
		this.board = board;
	}

	public void setTopology(final Board board)
	{
		this.setBoard(board);
	}

	public void setConfiguration(final PathFindingConfiguration configuration)
	{
		this.configuration = configuration == null ? new PathFindingConfiguration() : configuration;
	}

	public void setGoalChecker(final CellGoalChecker goalChecker)
	{
		this.goalChecker = goalChecker;
	}

	public void setMover(final byte movementType, final int height, final int jumpCapacity)
	{
		this.movementType = movementType;
		this.moverHeight = height;
		this.jumpCapacity = jumpCapacity;
	}

	public void setMoverCharacteristics(final int height, final int radius, final int jumpCapacity)
	{
		this.moverHeight = height;
		this.moverRadius = radius;
		this.jumpCapacity = jumpCapacity;
	}

	/**
	 * The longest path, the way of moving and the height the mover can climb.
	 */
	public void configure(final int maxPathLength, final byte movementType, final short jumpCapacity)
	{
		this.configuration.maxPathLength = maxPathLength;
		this.movementType = movementType;
		this.jumpCapacity = jumpCapacity;
	}

	public void setStartCell(final int x, final int y, final short z)
	{
		this.startX = x;
		this.startY = y;
		this.startZ = z;
	}

	public void setStartPosition(final Point3 position)
	{
		this.setStartCell(position.getX(), position.getY(), position.getZ());
	}

	public void setGoalCell(final int x, final int y, final short z)
	{
		this.goalX = x;
		this.goalY = y;
		this.goalZ = z;
	}

	public void setGoalPosition(final Point3 position)
	{
		this.setGoalCell(position.getX(), position.getY(), position.getZ());
	}

	public byte getMovementType()
	{
		return this.movementType;
	}

	public int getMoverHeight()
	{
		return this.moverHeight;
	}

	public int getMoverRadius()
	{
		return this.moverRadius;
	}

	public boolean canReach(final Point3 start, final Point3 goal)
	{
		this.setStartPosition(start);
		this.setGoalPosition(goal);
		return this.findPath() != -1;
	}

	public boolean isReachable(final Point3 start, final Point3 goal)
	{
		return this.canReach(start, goal);
	}

	private boolean isGoal(final int x, final int y)
	{
		if (this.goalChecker != null)
		{
			return this.goalChecker.isGoal(x, y);
		}
		final int distance = Math.abs(x - this.goalX) + Math.abs(y - this.goalY);
		return distance == 0 || (this.configuration.acceptNeighbourGoal && distance == 1);
	}

	/**
	 * The number of steps of the shortest path, -1 when none is found within the limits.
	 */
	public int findPath()
	{
		if (this.board == null)
		{
			final int dx = Math.abs(this.goalX - this.startX);
			final int dy = Math.abs(this.goalY - this.startY);
			final int length = this.configuration.allowDiagonals ? Math.max(dx, dy) : dx + dy;
			return length <= this.configuration.maxPathLength ? length : -1;
		}
		final Source2 path = this.findPathCells();
		return path == null ? -1 : path.size() - 1;
	}

	/**
	 * The cells of the shortest path over the board, start and end cells included; null when none
	 * is found within the limits.
	 */
	public Source2 findPathCells()
	{
		final Map<Long, Integer> lengths = new HashMap<Long, Integer>();
		final Map<Long, int[]> previous = new HashMap<Long, int[]>();
		final ArrayDeque<int[]> open = new ArrayDeque<int[]>();
		open.add(new int[] { this.startX, this.startY, this.startZ });
		lengths.put(key(this.startX, this.startY), 0);
		while (!open.isEmpty())
		{
			final int[] cell = open.poll();
			final int length = lengths.get(key(cell[0], cell[1]));
			if (this.isGoal(cell[0], cell[1]))
			{
				final Source2 path = new Source2(length + 1);
				int[] step = cell;
				for (int i = length; i >= 0; --i)
				{
					path.copyPoint(i, step);
					step = previous.get(key(step[0], step[1]));
				}
				return path;
			}
			if (length >= this.configuration.maxPathLength || lengths.size() > this.configuration.maxSearchNodes)
			{
				continue;
			}
			this.expand(cell, length, STRAIGHT, lengths, previous, open);
			if (this.configuration.allowDiagonals)
			{
				this.expand(cell, length, DIAGONAL, lengths, previous, open);
			}
		}
		return null;
	}

	private void expand(final int[] cell, final int length, final int[][] moves, final Map<Long, Integer> lengths, final Map<Long, int[]> previous, final ArrayDeque<int[]> open)
	{
		for (final int[] move : moves)
		{
			final int x = cell[0] + move[0];
			final int y = cell[1] + move[1];
			if (lengths.containsKey(key(x, y)) || this.board.isSolid(x, y))
			{
				continue;
			}
			final short z = this.board.getCellHeight(x, y);
			if (Math.abs(z - cell[2]) > this.jumpCapacity)
			{
				continue;
			}
			if (this.configuration.checkFighters && this.board.getOccupant(x, y) != null && !this.isGoal(x, y))
			{
				continue;
			}
			lengths.put(key(x, y), length + 1);
			previous.put(key(x, y), cell);
			open.add(new int[] { x, y, z });
		}
	}

	private static long key(final int x, final int y)
	{
		return ((long) x << 32) | (y & 0xFFFFFFFFL);
	}
}
