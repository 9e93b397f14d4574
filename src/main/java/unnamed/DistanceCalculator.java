package unnamed;

/**
 * Distances on the board: the number of straight steps between two cells, the sum of the gaps
 * along x and along y.
 */
public final class DistanceCalculator
{
	private DistanceCalculator()
	{
	}

	private static int steps(final int x1, final int y1, final int x2, final int y2)
	{
		// Diagonal moves count as two steps: (1,2) to (4,6) is 3 + 4 = 7.
		return Math.abs(x1 - x2) + Math.abs(y1 - y2);
	}

	public static int distance(final BoardTarget from, final BoardTarget to)
	{
		return steps(from.getCellX(), from.getCellY(), to.getCellX(), to.getCellY());
	}

	public static int distance(final BoardTarget from, final CellPosition to)
	{
		return steps(from.getCellX(), from.getCellY(), to.getX(), to.getY());
	}

	/**
	 * Steps from the actor's cell to the cell.
	 */
	public static int distance(final ActorModel from, final CellPosition to)
	{
		return steps(from.getCellX(), from.getCellY(), to.getX(), to.getY());
	}

	public static int getDistance(final BoardTarget from, final CellPosition to)
	{
		return distance(from, to);
	}

	public static int getDistance(final BoardTarget from, final Context to)
	{
		// Measured to the context's position.
		return distance(from, to.getPosition());
	}

	public static int getDistance(final WorldDisplayElement from, final WorldDisplayElement to)
	{
		return steps(from.getCellX(), from.getCellY(), to.getCellX(), to.getCellY());
	}

	public static int getDistanceToPoint(final WorldDisplayElement from, final CellPosition to)
	{
		return steps(from.getCellX(), from.getCellY(), to.getX(), to.getY());
	}
}
