/*
 * Acceptor that appends a CellEntry wrapping each accepted CellTarget to the results list given by
 * the caller, always returning true.
 */
package unnamed;

import java.util.ArrayList;

class ElementListCollector implements Acceptor<CellTarget>
{
	final ArrayList results;
	final ArcadeChallengeState cache;
	
	ElementListCollector(ArcadeChallengeState cache, ArrayList results)
	{
		this.cache = cache;
		this.results = results;
	}
	
	@Override
	public boolean accept(CellTarget target)
	{
		results.add(new CellEntry(target));
		return true;
	}
}
