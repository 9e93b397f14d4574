package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The characters the client knows, by id. Callers ask for them under several names: as actions
 * (getById, getAction, getActor, getActionById, find) or as fighters (getFighter, getCharacter,
 * lookup, findFighter).
 */
public final class Registry
{
	private static final Registry INSTANCE = new Registry();

	/** The interactive elements' parameters, looked up by kind (HavenBoardTask). */
	public static final InteractiveElementParamManager boards = InteractiveElementParamManager.INSTANCE;

	/**
	 * LinkedHashMap keeps registration order for getAll; re-registering an id keeps its first
	 * place.
	 */
	private final Map<Long, Action> characters = new LinkedHashMap<Long, Action>();
	private final List<PestVisitor> listeners = new ArrayList<PestVisitor>();
	private final Map<Integer, ClientDungeonTile> tiles = new LinkedHashMap<Integer, ClientDungeonTile>();
	/** The weather zones of the world, by the absolute position they are registered at. */
	private final Map<Long, WeatherZone> zones = new LinkedHashMap<Long, WeatherZone>();

	private Registry()
	{
	}

	public static Registry getInstance()
	{
		return INSTANCE;
	}

	/**
	 * A character registered under an id already taken replaces the previous one.
	 */
	public synchronized void register(final Action character)
	{
		// Stored before the listeners are told, so a listener that looks the id up finds the new
		// character.
		this.characters.put(character.getId(), character);
		// Walks a copy, so a listener may add or remove listeners during visit without upsetting
		// the loop.
		for (final PestVisitor listener : new ArrayList<PestVisitor>(this.listeners))
			listener.visit(character);
	}

	/**
	 * The listener is shown each character registered from now on, until it is removed.
	 */
	public synchronized void addListener(final PestVisitor listener)
	{
		// A listener added twice is kept once and told once per character.
		if (!this.listeners.contains(listener))
			this.listeners.add(listener);
	}

	public synchronized void removeListener(final PestVisitor listener)
	{
		this.listeners.remove(listener);
	}

	public synchronized void unregister(final long id)
	{
		// Listeners are not told of removals.
		this.characters.remove(id);
	}

	public synchronized Collection<Action> getAll()
	{
		// A read-only view, not a copy: it follows later changes, and iterating it is not covered
		// by this lock.
		return Collections.unmodifiableCollection(this.characters.values());
	}

	/**
	 * The character with this id, null when unknown.
	 */
	public synchronized Action getById(final long id)
	{
		return this.characters.get(id);
	}

	/**
	 * Unsynchronized itself, but getById takes the lock; every name below reads the same map.
	 */
	public Action getAction(final long id)
	{
		return this.getById(id);
	}

	public Action getActor(final long id)
	{
		return this.getById(id);
	}

	public Action getActionById(final long id)
	{
		return this.getById(id);
	}

	public Action findFighter(final long id)
	{
		return this.find(id);
	}

	public Action find(final long id)
	{
		return this.getById(id);
	}

	public Fighter<?> getFighter(final long id)
	{
		// Compiles only because Action is a Fighter, so the same character comes back under the
		// fighter names.
		return this.getById(id);
	}

	public Fighter<?> getCharacter(final long id)
	{
		return this.getById(id);
	}

	public Fighter<?> lookup(final long id)
	{
		return this.getById(id);
	}

	/**
	 * The dungeon tile of that id, made the first time it is asked for.
	 */
	public synchronized ClientDungeonTile getTile(final int tileId)
	{
		ClientDungeonTile tile = this.tiles.get(tileId);
		if (tile == null)
		{
			// Made and stored under the lock, so two callers never get different tiles for one id.
			tile = new ClientDungeonTile(tileId);
			this.tiles.put(tileId, tile);
		}
		return tile;
	}

	/**
	 * A zone registered at a position already taken replaces the previous one.
	 */
	public synchronized void putContext(final long absolutePosition, final WeatherZone zone)
	{
		this.zones.put(absolutePosition, zone);
	}

	/**
	 * The weather zone registered at that absolute position, null when none is.
	 */
	public synchronized WeatherZone getContext(final long absolutePosition)
	{
		return this.zones.get(absolutePosition);
	}
}
