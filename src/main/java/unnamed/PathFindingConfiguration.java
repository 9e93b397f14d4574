package unnamed;

/**
 * How a path is searched: how far, how many cells may be looked at, whether diagonal steps are
 * taken, whether fighters stand in the way, and whether a cell next to the goal is enough.
 */
public class PathFindingConfiguration
{
	/**
	 * With Integer.MAX_VALUE as the default, only maxSearchNodes bounds the search.
	 */
	public int maxPathLength = Integer.MAX_VALUE;
	public int maxSearchNodes = 4096;
	public boolean allowDiagonals = true;
	public boolean checkFighters = true;
	public boolean acceptNeighbourGoal = false;
}
