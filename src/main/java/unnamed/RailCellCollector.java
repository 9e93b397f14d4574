package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The rail cells a fighter may move along during one path search (MovementPathFinder): those of
 * the chains of the rail owner the search was set up with.
 */
public class RailCellCollector
{
	private final List<ChainTracker> chains = new ArrayList<ChainTracker>();

	/**
	 * Replaces the chains of any earlier search. A null list leaves none, and then no cell is a
	 * rail cell.
	 */
	public void init(final BoardMap map, final long railKey, final List<ChainTracker> chains)
	{
		this.chains.clear();
		if (chains != null)
		{
			this.chains.addAll(chains);
		}
	}

	public boolean isRailCell(final int x, final int y)
	{
		for (final ChainTracker chain : this.chains)
		{
			if (chain.contains(x, y))
			{
				return true;
			}
		}
		return false;
	}
}
