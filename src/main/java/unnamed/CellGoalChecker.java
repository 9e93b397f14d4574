package unnamed;

/**
 * Tells whether a cell ends a path search: the goal cell, or with the neighbours accepted, a cell
 * next to it.
 */
public class CellGoalChecker
{
	private int goalX;
	private int goalY;
	private boolean acceptNeighbours;

	public void setGoal(final int x, final int y)
	{
		this.goalX = x;
		this.goalY = y;
	}

	public void setAcceptNeighbours(final boolean acceptNeighbours)
	{
		this.acceptNeighbours = acceptNeighbours;
	}

	public boolean isGoal(final int x, final int y)
	{
		// Sum of the x and y gaps: with neighbours accepted the four side cells count, but
		// diagonals (distance 2) do not.
		final int distance = Math.abs(x - this.goalX) + Math.abs(y - this.goalY);
		return distance == 0 || (this.acceptNeighbours && distance == 1);
	}
}
