package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * An ordered list of effects, categories or conditions of an item or a state.
 */
public class OrderedEntryList<T> implements Iterable<T>
{
	private final List<T> entries = new ArrayList<T>();

	public OrderedEntryList()
	{
	}

	public OrderedEntryList(final T[] entries)
	{
		// The array's elements are added in array order. A null array throws.
		Collections.addAll(this.entries, entries);
	}

	public void add(final T entry)
	{
		this.entries.add(entry);
	}

	public T get(final int index)
	{
		return this.entries.get(index);
	}

	public int size()
	{
		return this.entries.size();
	}

	public boolean isEmpty()
	{
		return this.entries.isEmpty();
	}

	@Override
	public Iterator<T> iterator()
	{
		// The iterator is taken from an unmodifiable view, so its remove throws instead of
		// changing the list.
		return Collections.unmodifiableList(this.entries).iterator();
	}

	/**
	 * Hands each entry to the acceptor, in order, until it refuses one.
	 */
	public void forEachEntry(final Acceptor<T> acceptor)
	{
		for (final T entry : this.entries)
		{
			// The first refusal stops the walk; the entries after it are never handed over.
			if (!acceptor.accept(entry))
				return;
		}
	}
}
