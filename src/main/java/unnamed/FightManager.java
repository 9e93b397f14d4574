package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fights the client follows, by id, and the one the player is in.
 */
public final class FightManager
{
	private static final FightManager INSTANCE = new FightManager();

	/**
	 * The map keeps fights in the order they were first added, and getFights and containsCell walk
	 * them in that order. It is guarded by this object's lock.
	 */
	private final Map<Integer, ClientFight> fights = new LinkedHashMap<Integer, ClientFight>();
	private ClientFight currentFight;

	private FightManager()
	{
	}

	public static FightManager getInstance()
	{
		return INSTANCE;
	}

	public synchronized void add(final ClientFight fight)
	{
		// A fight under an id already held replaces the old one, keeping the old one's place in
		// the order. A replaced current fight stays current.
		this.fights.put(fight.getId(), fight);
	}

	/**
	 * Forgets the fight; it is no longer the current one.
	 */
	public synchronized void remove(final int id)
	{
		final ClientFight fight = this.fights.remove(id);
		if (fight != null && fight == this.currentFight)
		{
			this.currentFight = null;
		}
	}

	public synchronized ClientFight getById(final int id)
	{
		return this.fights.get(id);
	}

	/**
	 * These delegates are not synchronized themselves; getById takes the lock.
	 */
	public ClientFight getFightById(final int id)
	{
		return this.getById(id);
	}

	public ClientFight getItemById(final int id)
	{
		return this.getById(id);
	}

	/**
	 * The fight with this id, null when the client follows none: the same as
	 * {@link #getById(int)}, under the names its callers use.
	 */
	public ClientFight getItem(final long id)
	{
		// The long is cast to int, so only its low 32 bits count. For example, 4294967297 finds
		// the fight with id 1.
		return this.getById((int) id);
	}

	public ClientFight find(final long id)
	{
		return this.getById((int) id);
	}

	public ClientFight get(final long id)
	{
		return this.getById((int) id);
	}

	/**
	 * The fight of a fight map, null when none: a fight's map is known by the fight's id (the
	 * caller also gives that id to its particle systems as their fight id).
	 */
	public ClientFight getItemForMap(final int mapId)
	{
		return this.getById(mapId);
	}

	/**
	 * Whether the cell lies on the board of one of the fights the client follows.
	 */
	public synchronized boolean containsCell(final int x, final int y)
	{
		// The walk holds the lock, so adds and removes wait until it ends.
		for (final ClientFight fight : this.fights.values())
		{
			final Board board = fight.getBoard();
			if (board != null && board.hasCell(x, y))
			{
				return true;
			}
		}
		return false;
	}

	public synchronized Collection<ClientFight> getFights()
	{
		// This is a read-only view, not a copy, so it follows later changes. Iterating it outside
		// this object's lock while another thread changes the map can throw
		// ConcurrentModificationException.
		return Collections.unmodifiableCollection(this.fights.values());
	}

	public synchronized ClientFight getCurrentFight()
	{
		return this.currentFight;
	}

	/**
	 * The id of the current fight, -1 when the client is in none (as a character's fight id).
	 */
	public synchronized int getCurrentFightId()
	{
		return this.currentFight != null ? this.currentFight.getId() : -1;
	}

	/**
	 * This does not add the fight to the map. A fight set here but never added is returned by
	 * getCurrentFight, yet not found by id.
	 */
	public synchronized void setCurrentFight(final ClientFight fight)
	{
		this.currentFight = fight;
	}

	/**
	 * The character with this id in the current fight, else among the characters the client
	 * knows.
	 */
	public static Action findActor(final long id)
	{
		final ClientFight fight = INSTANCE.getCurrentFight();
		// When both the current fight and the registry know the id, the current fight's fighter
		// wins.
		final Action fighter = fight == null ? null : fight.getFighter(id);
		return fighter != null ? fighter : Registry.getInstance().getById(id);
	}

	/**
	 * The phase of the current fight, null out of fights.
	 */
	public static FightPhase getCurrentPhase()
	{
		final ClientFight fight = INSTANCE.getCurrentFight();
		return fight == null ? null : fight.getPhase();
	}

	/**
	 * Shows the character's actor; nothing for a character without one.
	 */
	public static void showActor(final Action action)
	{
		if (action != null && action.getActor() != null)
		{
			action.getActor().show();
		}
	}

	public static void hideActor(final Action action)
	{
		if (action != null && action.getActor() != null)
		{
			action.getActor().hide();
		}
	}
}
