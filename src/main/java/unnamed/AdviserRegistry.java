/*
 * Keeps one process-wide set of int-keyed lookup tables, reached only through getInstance. Three
 * IntMaps hold script invokers, with cached and bound ones kept apart, and bubble advisers, while
 * a WeakHashMap holds Adviser objects keyed by their id. Each put has a matching remove, and clear
 * empties the three IntMaps but leaves the registered advisers in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.WeakHashMap;

public final class AdviserRegistry
{
	private static final AdviserRegistry INSTANCE = new AdviserRegistry();
	private final IntMap<ScriptInvoker> boundEntries = new IntMap<ScriptInvoker>();
	private final IntMap<ScriptInvoker> cachedEntries = new IntMap<ScriptInvoker>();
	private final IntMap<InteractiveBubbleAdviser> profiles = new IntMap<InteractiveBubbleAdviser>();
	private final WeakHashMap<Integer, Adviser> advisers = new WeakHashMap<Integer, Adviser>();

	private AdviserRegistry()
	{
	}

	public static AdviserRegistry getInstance()
	{
		return INSTANCE;
	}

	public ScriptInvoker getCachedEntry(int advice)
	{
		return cachedEntries.get(advice);
	}

	public void putCachedEntry(int advice, ScriptInvoker entry)
	{
		cachedEntries.put(advice, entry);
	}

	public void removeCachedEntry(int advice)
	{
		cachedEntries.remove(advice);
	}

	public void putBoundEntry(int adviser, ScriptInvoker entry)
	{
	  boundEntries.put(adviser, entry);
	}

	public void removeBoundEntry(int componentId)
	{
		boundEntries.remove(componentId);
	}

	public ScriptInvoker getBoundEntry(int componentId)
	{
		return this.boundEntries.get(componentId);
	}

	public void putProfile(int componentId, InteractiveBubbleAdviser profile2)
	{
		this.profiles.put(componentId, profile2);
	}

	public InteractiveBubbleAdviser getProfile(int componentId)
	{
		return this.profiles.get(componentId);
	}

	public InteractiveBubbleAdviser removeProfile(int componentId)
	{
		return this.profiles.remove(componentId);
	}

	public void clear()
	{
		this.profiles.clear();
		this.boundEntries.clear();
		this.cachedEntries.clear();
	}

	public void registerAdviser(Adviser adviser)
	{
		// The key is the adviser's own id, so registering a second adviser with the same id
		// replaces the first.
		this.advisers.put(adviser.getAdviserId(), adviser);
	}
	
	public Adviser getAdviser( int adviserId )
	{
		return this.advisers.get(adviserId);
	}
	
	public void removeAdviser( int adviserId )
	{
		this.advisers.remove(adviserId);
	}
	
	/**
	 * Walks every registered adviser and keeps those whose target is the very same object; the
	 * match is by identity, not equals. The result is a new list, empty when nothing matches.
	 */
	public Collection<Adviser> getAdvisersByTarget( DirectionalWidget target )
	{
		Collection<Adviser> targetAdvisers = new ArrayList<Adviser>();
		for( Adviser adviser : advisers.values() )
		{
			if( adviser.getTarget() == target )
			{
				targetAdvisers.add(adviser);
			}
		}
		return targetAdvisers;
	}
}
