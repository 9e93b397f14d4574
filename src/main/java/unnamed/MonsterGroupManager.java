package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The monster groups the client follows, by id. A group leaves once none of its monsters is
 * there any more (MonsterGroup.removeGroup).
 */
public final class MonsterGroupManager
{
	private static final MonsterGroupManager INSTANCE = new MonsterGroupManager();

	/**
	 * Keeps groups in the order they were added; adding a group again under a known id replaces it
	 * and keeps its place.
	 */
	private final Map<Long, MonsterGroup> groups = new LinkedHashMap<Long, MonsterGroup>();

	private MonsterGroupManager()
	{
	}

	public static MonsterGroupManager getInstance()
	{
		return INSTANCE;
	}

	public synchronized void addGroup(final MonsterGroup group)
	{
		this.groups.put(group.getId(), group);
	}

	public synchronized void removeGroup(final MonsterGroup group)
	{
		// Removes whatever group is stored under this id, even a different object with the same
		// id.
		this.groups.remove(group.getId());
	}
}
