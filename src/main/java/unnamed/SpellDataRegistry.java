package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the spells whose records SpellBreedLoader read (the record object itself is reused
 * from one record to the next, so only its id is kept).
 */
public enum SpellDataRegistry
{
	INSTANCE;

	private final Set<Integer> spellIds = new HashSet<Integer>();

	/**
	 * Both methods lock the instance, so adds and queries from different threads see one set. A
	 * repeated id is kept once.
	 */
	public synchronized void add(final int spellId)
	{
		this.spellIds.add(spellId);
	}

	public synchronized boolean contains(final int spellId)
	{
		return this.spellIds.contains(spellId);
	}
}
