package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The effect areas the client follows outside their fight's own lists (an Enutrof's deposits),
 * registered while they stand, in the order they came.
 */
public final class FightRegistry
{
	private static final FightRegistry INSTANCE = new FightRegistry();

	private final Set<EffectArea2> areas = new LinkedHashSet<EffectArea2>();

	private FightRegistry()
	{
	}

	public static FightRegistry getInstance()
	{
		return INSTANCE;
	}

	public synchronized void register(final EffectArea2 area)
	{
		if (area != null)
		{
			this.areas.add(area);
		}
	}

	public synchronized void unregister(final EffectArea2 area)
	{
		this.areas.remove(area);
	}

	public synchronized Collection<EffectArea2> getAreas()
	{
		return new ArrayList<EffectArea2>(this.areas);
	}
}
