package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile sets in force: a primary and a secondary list, each in the order the sets came.
 */
public enum ProfileRegistry
{
	/**
	 * An enum constant, so there is a single registry, made when the class is first used.
	 */
	INSTANCE;

	private final List<ProfileSet> primary = new ArrayList<ProfileSet>();
	private final List<ProfileSet> secondary = new ArrayList<ProfileSet>();

	public synchronized void addPrimary(final ProfileSet set)
	{
		this.primary.add(set);
	}

	public synchronized void addSecondary(final ProfileSet set)
	{
		this.secondary.add(set);
	}

	public synchronized List<ProfileSet> getPrimary()
	{
		// A copy is returned, so callers can't change the registry and can iterate while others
		// add.
		return new ArrayList<ProfileSet>(this.primary);
	}

	public synchronized List<ProfileSet> getSecondary()
	{
		return new ArrayList<ProfileSet>(this.secondary);
	}
}
