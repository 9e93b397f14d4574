package unnamed;

import java.util.Collection;
import java.util.Collections;

/**
 * The effect areas present now: those of the fight the client follows (none out of fights).
 */
public final class AreaManager
{
	private static final AreaManager INSTANCE = new AreaManager();

	private AreaManager()
	{
	}

	public static AreaManager getInstance()
	{
		return INSTANCE;
	}

	public Collection<BoardEffectArea> getAreas()
	{
		final ClientFight fight = FightManager.getInstance().getCurrentFight();
		final EffectAreaManager areas = fight == null ? null : fight.getEffectAreaManager();
		// An empty list when no fight is followed or the fight has no area manager; callers never
		// get null.
		return areas == null ? Collections.<BoardEffectArea>emptyList() : areas.getAreas();
	}
}
