package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A rank a citizen can hold, known by its id. One instance stands for each id.
 */
public final class Target2
{
	/**
	 * Only fromId creates instances, so == compares ranks; equals is not overridden.
	 */
	private static final Map<Integer, Target2> BY_ID = new HashMap<Integer, Target2>();

	private final int id;

	private Target2(final int id)
	{
		this.id = id;
	}

	/**
	 * synchronized guards the plain HashMap, so concurrent callers get one instance per id.
	 */
	public static synchronized Target2 fromId(final int id)
	{
		return BY_ID.computeIfAbsent(id, Target2::new);
	}

	public int getId()
	{
		return this.id;
	}

	@Override
	public String toString()
	{
		return "Target2[" + this.id + "]";
	}
}
