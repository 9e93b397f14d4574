package unnamed;

/**
 * The limits of a path search along rails (MovementPathFinder, CellFinder): how many cells it may
 * visit, whether it may step diagonally, the longest path (-1: no limit), and whether solid cells
 * and differences of height stop it.
 */
public class PathFinderConfig
{
	public int maxNodes = 1000;
	public boolean allowDiagonal;
	/**
	 * -1 means no limit on the path's length.
	 */
	public int maxLength = -1;
	/**
	 * Both checks are on by default; turning them off lets the search pass solid cells or any
	 * height.
	 */
	public boolean checkObstacles = true;
	public boolean checkHeight = true;
}
