package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The guild bonuses known to the client, by id.
 */
public enum GuildBonusRegistry
{
	INSTANCE;

	/** Another name of INSTANCE. */
	public static final GuildBonusRegistry instance = INSTANCE;

	private final Map<Integer, GuildBonus> bonuses = new HashMap<Integer, GuildBonus>();

	public synchronized void add(final GuildBonus bonus)
	{
		// A bonus with an id already present replaces the earlier one; a null bonus throws.
		this.bonuses.put(bonus.getId(), bonus);
	}

	public synchronized GuildBonus get(final int id)
	{
		// Null for an id never added.
		return this.bonuses.get(id);
	}

	/** Same as get: the bonus whose effect a guild's bought bonus of that id has. */
	public GuildBonus getEffect(final int id)
	{
		// Takes the lock through get, so it needs no synchronized of its own.
		return this.get(id);
	}
}
