package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The characters the client knows, by id. Callers ask for them under several names: as actions
 * (getById, getAction, getActor, getActionById, find) or as fighters (getFighter, getCharacter,
 * lookup).
 */
public final class Registry
{
	private static final Registry INSTANCE = new Registry();

	private final Map<Long, Action> characters = new LinkedHashMap<Long, Action>();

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
		this.characters.put(character.getId(), character);
	}

	public synchronized void unregister(final long id)
	{
		this.characters.remove(id);
	}

	public synchronized Collection<Action> getAll()
	{
		return Collections.unmodifiableCollection(this.characters.values());
	}

	/**
	 * The character with this id, null when unknown.
	 */
	public synchronized Action getById(final long id)
	{
		return this.characters.get(id);
	}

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

	public Action find(final long id)
	{
		return this.getById(id);
	}

	public Fighter<?> getFighter(final long id)
	{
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
}
