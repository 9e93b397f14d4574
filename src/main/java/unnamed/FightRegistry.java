package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The effect areas the client follows outside their fight's own lists (an Enutrof's deposits),
 * registered while they stand, in the order they came.
 */
public final class FightRegistry
{
	private static final FightRegistry INSTANCE = new FightRegistry();

	/**
	 * A linked set keeps the order areas came in, and registering the same area twice keeps one
	 * entry.
	 */
	private final Set<BoardEffectArea> areas = new LinkedHashSet<BoardEffectArea>();
	/**
	 * Board attachments are kept apart from registration, so unregister leaves an area's board in
	 * place; only removeEntity and remove drop both.
	 */
	private final Map<BoardEffectArea, BoardMap> boards = new HashMap<BoardEffectArea, BoardMap>();

	private FightRegistry()
	{
	}

	public static FightRegistry getInstance()
	{
		return INSTANCE;
	}

	public synchronized void register(final BoardEffectArea area)
	{
		// A null area is ignored rather than stored.
		if (area != null)
		{
			this.areas.add(area);
		}
	}

	public synchronized void unregister(final BoardEffectArea area)
	{
		this.areas.remove(area);
	}

	/** Map elements (ClientEntity) are followed too, under these names. */
	public void addEntity(final BoardEffectArea entity)
	{
		this.register(entity);
	}

	public synchronized void removeEntity(final BoardEffectArea entity)
	{
		this.unregister(entity);
		this.boards.remove(entity);
	}

	/** The element stands on that board map (the fight the player is in). */
	public synchronized void attach(final BoardEffectArea entity, final BoardMap boardMap)
	{
		this.boards.put(entity, boardMap);
	}

	/** The board map the element was attached to, null when none. */
	public synchronized BoardMap getBoardMap(final BoardEffectArea entity)
	{
		return this.boards.get(entity);
	}

	/**
	 * Takes the area (a fight's area as its board map gives it) out of the registry, and out of
	 * the board it was attached to; nothing happens for an area not registered.
	 */
	public synchronized void remove(final Object area)
	{
		this.areas.remove(area);
		this.boards.remove(area);
	}

	public synchronized Collection<BoardEffectArea> getAreas()
	{
		// A copy is handed out, so callers can walk it while areas are registered or removed.
		return new ArrayList<BoardEffectArea>(this.areas);
	}
}
