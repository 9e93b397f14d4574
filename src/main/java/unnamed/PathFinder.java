package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * Searches the cheapest path on a board between a start cell and a goal: each step costs its score
 * (computeScore: one step, unless a finder weighs the cells otherwise), so without weights it is
 * the shortest path. A step goes to a neighbour cell that exists and can be walked on, whose height differs by no more than
 * the mover can climb, and, when fighters are checked, where no fighter stands (the goal cell
 * excepted). Without a board the path is the straight count of steps.
 * <p>
 * Instances come from a pool: checkOut, then release when done; release resets the finder.
 */
public class PathFinder
{
	/**
	 * Shared by all threads, so every access holds its lock. A finder taken from it is used by one
	 * caller at a time.
	 */
	private static final ArrayDeque<PathFinder> POOL = new ArrayDeque<PathFinder>();
	private static final int[][] STRAIGHT = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
	private static final int[][] DIAGONAL = { { 1, 1 }, { 1, -1 }, { -1, 1 }, { -1, -1 } };

	private Board board;
	private PathFindingConfiguration configuration = new PathFindingConfiguration();
	private CellGoalChecker goalChecker;
	private byte movementType;
	private int moverHeight;
	/** The mover's radius, in cells (a finder that weighs the cells around a cell reads it). */
	protected int radius;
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
		// Start and goal cells are kept, so set them before the next search. Do not use the finder
		// after this, since it may be checked out again at once.
		this.resetState();
		synchronized (POOL)
		{
			POOL.push(this);
		}
	}

	public void resetState()
	{
		this.board = null;
		// This is a fresh object because configure writes into the current one, which may be one a
		// caller passed in.
		this.configuration = new PathFindingConfiguration();
		this.goalChecker = null;
		this.movementType = 0;
		this.moverHeight = 0;
		this.radius = 0;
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
		// Null gives the defaults. The object is kept, not copied, so a later configure writes
		// into the caller's object.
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
		this.radius = radius;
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

	public void setStartPosition(final CellPosition position)
	{
		this.setStartCell(position.getX(), position.getY(), position.getZ());
	}

	public void setGoalCell(final int x, final int y, final short z)
	{
		this.goalX = x;
		this.goalY = y;
		this.goalZ = z;
	}

	public void setGoalPosition(final CellPosition position)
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
		return this.radius;
	}

	public boolean canReach(final CellPosition start, final CellPosition goal)
	{
		this.setStartPosition(start);
		this.setGoalPosition(goal);
		return this.findPath() != -1;
	}

	public boolean isReachable(final CellPosition start, final CellPosition goal)
	{
		return this.canReach(start, goal);
	}

	private boolean isGoal(final int x, final int y)
	{
		// A goal checker, when set, replaces the goal cell entirely, acceptNeighbourGoal included.
		if (this.goalChecker != null)
		{
			return this.goalChecker.isGoal(x, y);
		}
		// Manhattan distance. With acceptNeighbourGoal, a straight neighbour of the goal ends the
		// search, but a diagonal one (distance 2) does not.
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
			// Without a board nothing blocks. dx 3 and dy 1 give 3 steps with diagonals and 4
			// without.
			final int dx = Math.abs(this.goalX - this.startX);
			final int dy = Math.abs(this.goalY - this.startY);
			final int length = this.configuration.allowDiagonals ? Math.max(dx, dy) : dx + dy;
			return length <= this.configuration.maxPathLength ? length : -1;
		}
		final CellPath path = this.findPathCells();
		// The cells include the start, so the steps are one fewer. A start that already is the
		// goal gives 0.
		return path == null ? -1 : path.size() - 1;
	}

	/**
	 * The cells of the shortest path over the board, start and end cells included; null when none
	 * is found within the limits.
	 */
	public CellPath findPathCells()
	{
		final Map<Long, PathSearchNode> nodes = new HashMap<Long, PathSearchNode>();
		final Map<Long, PathNode> cells = new HashMap<Long, PathNode>();
		final Map<Long, Integer> lengths = new HashMap<Long, Integer>();
		final Map<PathSearchNode, Long> keys = new IdentityHashMap<PathSearchNode, Long>();
		// Ordered by the cost so far alone, with no estimate toward the goal. The first goal cell
		// taken out is a cheapest one as long as no step cost is negative.
		final PriorityQueue<PathSearchNode> open = new PriorityQueue<PathSearchNode>(16, (first, second) -> Float.compare(first.gCost, second.gCost));
		final PathSearchNode start = new PathSearchNode();
		final PathNode startCell = new PathNode();
		startCell.setPosition(this.startX, this.startY, this.startZ);
		final long startKey = key(this.startX, this.startY);
		nodes.put(startKey, start);
		cells.put(startKey, startCell);
		lengths.put(startKey, 0);
		keys.put(start, startKey);
		open.add(start);
		while (!open.isEmpty())
		{
			final PathSearchNode node = open.poll();
			// A cell is expanded once; once it is closed, its cost is final.
			if (node.closed)
			{
				continue;
			}
			node.closed = true;
			final long nodeKey = keys.get(node);
			final PathNode cell = cells.get(nodeKey);
			// The length counts steps, not cost, and with a weighted score the two differ.
			final int length = lengths.get(nodeKey);
			if (this.isGoal(cell.x, cell.y))
			{
				final CellPath path = new CellPath(length + 1);
				PathSearchNode step = node;
				// Walks the parent links back from the goal, filling the path from its end down to
				// index 0, the start.
				for (int i = length; i >= 0; --i)
				{
					final PathNode stepCell = cells.get(keys.get(step));
					path.copyPoint(i, new int[] { stepCell.x, stepCell.y, stepCell.z });
					step = step.parent;
				}
				return path;
			}
			// Cells at the length limit are not expanded, so no path is longer than maxPathLength.
			// Once more than maxSearchNodes cells are known, nothing more is expanded, and only
			// cells already queued can still reach the goal.
			if (length >= this.configuration.maxPathLength || nodes.size() > this.configuration.maxSearchNodes)
			{
				continue;
			}
			this.expand(node, cell, length, STRAIGHT, nodes, cells, lengths, keys, open);
			if (this.configuration.allowDiagonals)
			{
				this.expand(node, cell, length, DIAGONAL, nodes, cells, lengths, keys, open);
			}
		}
		return null;
	}

	/**
	 * The cost of the step from a cell to the next one: one step. A finder that weighs the cells
	 * (AuraScoreCalculator) adds its own score.
	 */
	protected float computeScore(final PathSearchNode node, final PathNode cell, final PathSearchNode nextNode, final PathNode nextCell, final byte flags)
	{
		return 1.0F;
	}

	private void expand(final PathSearchNode node, final PathNode cell, final int length, final int[][] moves, final Map<Long, PathSearchNode> nodes, final Map<Long, PathNode> cells, final Map<Long, Integer> lengths, final Map<PathSearchNode, Long> keys, final PriorityQueue<PathSearchNode> open)
	{
		for (final int[] move : moves)
		{
			final int x = cell.x + move[0];
			final int y = cell.y + move[1];
			final long nextKey = key(x, y);
			final PathSearchNode known = nodes.get(nextKey);
			// A closed cell is never revisited, and a solid cell is skipped before its height is
			// read.
			if (known != null && known.closed || this.board.isSolid(x, y))
			{
				continue;
			}
			final short z = this.board.getCellHeight(x, y);
			// The limit is inclusive: with jumpCapacity 1 the mover steps one unit of height up or
			// down, but not two.
			if (Math.abs(z - cell.z) > this.jumpCapacity)
			{
				continue;
			}
			// A fighter on a goal cell does not block it, so a path may end on an occupied goal.
			if (this.configuration.checkFighters && this.board.getOccupant(x, y) != null && !this.isGoal(x, y))
			{
				continue;
			}
			final PathSearchNode next = known != null ? known : new PathSearchNode();
			final PathNode nextCell = known != null ? cells.get(nextKey) : new PathNode();
			nextCell.setPosition(x, y, z);
			// The movement type is passed as the flags argument. A computeScore override must not
			// return a negative cost.
			final float cost = node.gCost + this.computeScore(node, cell, next, nextCell, this.movementType);
			if (known != null)
			{
				if (cost >= known.gCost)
				{
					continue;
				}
				// The node is removed first, so the queue never holds it twice and re-sorts it by
				// the lower cost.
				open.remove(known);
			}
			next.gCost = cost;
			// fCost equals gCost because no estimate is added.
			next.fCost = cost;
			next.parent = node;
			nodes.put(nextKey, next);
			cells.put(nextKey, nextCell);
			lengths.put(nextKey, length + 1);
			keys.put(next, nextKey);
			open.add(next);
		}
	}

	private static long key(final int x, final int y)
	{
		// x fills the high 32 bits and y the low ones. The mask stops a negative y from
		// sign-extending over x: key(1, -1) is 0x1FFFFFFFF.
		return ((long) x << 32) | (y & 0xFFFFFFFFL);
	}
}
