package unnamed;

/**
 * Makes the path a fighter's move would take (TravelAwareness): the subclass names it
 * (createCell), and computeCell finds it, from the fighter's cell to the cell under the pointer
 * (WorldPointerState), over the map's board, in at most the movement points given (one a step). The path
 * is empty when there is no board, no pointed cell or no path within the points.
 * <p>
 * The radius and spread a subclass passes (how near the pointer a cell must be) are kept by the
 * pointer itself here: the pointed cell is the one WorldPointerState holds.
 */
public abstract class AbstractCellFactory implements ComponentFactory5
{
	protected abstract NodeWithFlag createCell(Action action, ActorModel actorModel, int movementPoints);

	@Override
	public NodeWithFlag create(final Action action, final ActorModel actorModel, final int movementPoints)
	{
		return this.createCell(action, actorModel, movementPoints);
	}

	protected CellPath computeCell(final BoardMap map, final Action action, final ActorModel actorModel, final int movementPoints, final float radius, final float spread)
	{
		final CellPosition goal = WorldPointerState.getMousePosition();
		final Board board = map != null ? map.getBoard() : null;
		// With 0 or fewer movement points the path is empty, and no finder is checked out.
		if (board == null || goal == null || movementPoints <= 0)
		{
			return CellPath.EMPTY;
		}
		final CellPosition start = action.getPosition();
		final PathFindingConfiguration configuration = new PathFindingConfiguration();
		// One cell per point: 3 points allow a path of at most 3 steps.
		configuration.maxPathLength = movementPoints;
		// Without diagonals each step goes to a side neighbour, which keeps one point per step.
		configuration.allowDiagonals = false;
		// The release in finally hands the finder back on every way out, thrown exceptions
		// included.
		final PathFinder finder = PathFinder.checkOut();
		try
		{
			finder.setBoard(board);
			finder.setConfiguration(configuration);
			finder.setStartCell(start.getX(), start.getY(), start.getZ());
			finder.setGoalCell(goal.getX(), goal.getY(), goal.getZ());
			final CellPath path = finder.findPathCells();
			// A null from the finder becomes EMPTY, so callers never get null.
			return path != null ? path : CellPath.EMPTY;
		}
		finally
		{
			finder.release();
		}
	}
}
