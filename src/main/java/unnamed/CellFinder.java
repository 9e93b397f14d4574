package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;
import com.bratenor.wakfu.client.WakfuClientInstance;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Finds the shortest path along rails (MovementPathFinder): from the fighter's cell to the cell
 * under the pointer (WorldPointerState), stepping only on the collector's rail cells, within the limits
 * of the configuration; on the board searched (stack), solid cells stop it when obstacles are
 * checked, and a step up or down of more than one height when heights are.
 */
public final class CellFinder
{
	private static final int[][] STRAIGHT = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
	private static final int[][] DIAGONAL = { { 1, 1 }, { 1, -1 }, { -1, 1 }, { -1, -1 } };

	private CellFinder()
	{
	}

	/**
	 * The cell of the world element drawn frontmost at a point of the screen (the world scene's
	 * getDisplayedElementsAt, at the altitude of the local player's actor); null without a world
	 * scene or when nothing is drawn there. With copy the cell is a new point the caller may keep,
	 * without it the element's own.
	 */
	public static CellPosition findCell(final ClientGameContext context, final int screenX, final int screenY, final boolean copy)
	{
		final ScreenInfo scene = WakfuClientInstance.getInstance().getWorldScene();
		if (scene == null)
		{
			return null;
		}
		final WorldEntity player = context.getLocalActor();
		final float altitude = player != null ? player.getAltitude() : 0.0f;
		// Asked at the player's altitude, or 0 without a local actor, in Z order; the first
		// element is taken as frontmost.
		final ArrayList<DisplayedScreenElement> elements = scene.getDisplayedElementsAt(screenX, screenY, altitude, DepthOrder.Z_ORDER, 0.0f, 0.0f);
		if (elements.isEmpty())
		{
			return null;
		}
		final CellPosition cell = elements.get(0).getScreenElement().getCellPosition();
		if (cell == null)
		{
			return null;
		}
		// Without copy the caller holds the element's own point, so changes to it reach the
		// element.
		return copy ? new CellPosition(cell) : cell;
	}

	/**
	 * The path, start and end cells included; null when none is found.
	 */
	public static CellPath findPath(final ActorModel fighter, final Board topology, final PathFinderConfig config, final Board stack, final RailCellCollector rails)
	{
		final CellPosition goal = WorldPointerState.getMousePosition();
		if (fighter == null || goal == null)
		{
			return null;
		}
		// The stack wins when given; with no board at all, nothing is checked and the altitude
		// carries over from cell to cell.
		final Board board = stack != null ? stack : topology;
		final int[] start = { fighter.getCellX(), fighter.getCellY(), fighter.getCellAltitude() };
		final Map<Long, int[]> previous = new HashMap<Long, int[]>();
		final Map<Long, Integer> lengths = new HashMap<Long, Integer>();
		final ArrayDeque<int[]> open = new ArrayDeque<int[]>();
		// The start cell itself is not tested against the rails.
		open.add(start);
		// Keyed by x and y only: the altitude is not part of a cell's identity in the search.
		lengths.put(key(start[0], start[1]), 0);
		while (!open.isEmpty())
		{
			final int[] cell = open.poll();
			final int length = lengths.get(key(cell[0], cell[1]));
			// Breadth-first with steps of cost one, so the first time the goal is polled its
			// length is the shortest.
			if (cell[0] == goal.getX() && cell[1] == goal.getY())
			{
				// Length counts steps, so the path has length + 1 cells, filled backwards from the
				// goal through previous.
				final CellPath path = new CellPath(length + 1);
				int[] step = cell;
				for (int i = length; i >= 0; --i)
				{
					path.copyPoint(i, step);
					step = previous.get(key(step[0], step[1]));
				}
				return path;
			}
			// A negative maxLength means no length limit; past maxNodes cells seen, no cell
			// expands further, but the queued ones are still polled.
			if ((config.maxLength >= 0 && length >= config.maxLength) || lengths.size() > config.maxNodes)
			{
				continue;
			}
			for (final int[][] moves : config.allowDiagonal ? new int[][][] { STRAIGHT, DIAGONAL } : new int[][][] { STRAIGHT })
			{
				for (final int[] move : moves)
				{
					final int x = cell[0] + move[0];
					final int y = cell[1] + move[1];
					// A cell is marked seen when queued, so it enters the queue at most once.
					if (lengths.containsKey(key(x, y)) || !rails.isRailCell(x, y))
					{
						continue;
					}
					if (board != null && config.checkObstacles && board.isSolid(x, y))
					{
						continue;
					}
					final int z = board != null ? board.getCellHeight(x, y) : cell[2];
					if (board != null && config.checkHeight && Math.abs(z - cell[2]) > 1)
					{
						continue;
					}
					lengths.put(key(x, y), length + 1);
					previous.put(key(x, y), cell);
					open.add(new int[] { x, y, z });
				}
			}
		}
		return null;
	}

	private static long key(final int x, final int y)
	{
		// X in the high 32 bits, y in the low; the mask stops a negative y filling the high bits,
		// e.g. (0, -1) gives 0xFFFFFFFF, not -1.
		return ((long) x << 32) | (y & 0xFFFFFFFFL);
	}
}
