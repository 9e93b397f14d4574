package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One of a character's entry lists (its challenges, its climate...): the entries in their order,
 * and the listeners told each time the list changes.
 */
public class Animation implements Iterable<AnimationEntry>
{
	private final ArrayList<AnimationEntry> entries = new ArrayList<AnimationEntry>();
	private final ArrayList<Updatable3> listeners = new ArrayList<Updatable3>();

	public int size()
	{
		return this.entries.size();
	}

	@Override
	public Iterator<AnimationEntry> iterator()
	{
		return this.entries.iterator();
	}

	public void add(final AnimationEntry entry)
	{
		this.entries.add(entry);
		this.fireUpdate();
	}

	public boolean remove(final AnimationEntry entry)
	{
		final boolean removed = this.entries.remove(entry);
		// Only an actual removal tells the listeners. Removing an absent entry is silent.
		if (removed)
			this.fireUpdate();
		return removed;
	}

	public void clear()
	{
		this.entries.clear();
		// Listeners are told even when the list was already empty.
		this.fireUpdate();
	}

	/**
	 * The listener is told after each change of the list; the same listener added twice is told twice.
	 */
	public void addUpdateListener(final Updatable3 listener)
	{
		this.listeners.add(listener);
	}

	public boolean removeUpdateListener(final Updatable3 listener)
	{
		return this.listeners.remove(listener);
	}

	private void fireUpdate()
	{
		// The indexed loop rereads size on each pass, so a listener added while listeners are
		// being told is also told in the same pass.
		for (int i = 0; i < this.listeners.size(); i++)
			this.listeners.get(i).onUpdate();
	}
}
