package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The fighters known to the client, by id (ClientContext's fighter registry).
 */
public class FighterIndex
{
	private final Map<Long, IFighterModel> fighters = new HashMap<Long, IFighterModel>();

	public synchronized void register(final IFighterModel fighter)
	{
		// A fighter with an id already known replaces the earlier one.
		this.fighters.put(fighter.getId(), fighter);
	}

	public synchronized IFighterModel getById(final long id)
	{
		// Null for an id never registered.
		return this.fighters.get(id);
	}
}
