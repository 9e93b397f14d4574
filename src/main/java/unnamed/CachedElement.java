package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An element shown for contents that several owners share (ElementCache): the contents it stands
 * for, the owners attached to it with whether each shows it, and the cell it stands on.
 */
public class CachedElement
{
	private final List<SizedIterable> contents = new ArrayList<SizedIterable>();
	private final Map<ActiveEffect, Boolean> owners = new LinkedHashMap<ActiveEffect, Boolean>();
	/**
	 * -1 until setCellId is called.
	 */
	private long cellId = -1L;

	public static CachedElement create(final SizedIterable contents)
	{
		final CachedElement element = new CachedElement();
		element.update(contents);
		return element;
	}

	/**
	 * The contents are shown by this element too.
	 */
	public void update(final SizedIterable contents)
	{
		// Null and already-held contents are ignored, so each appears once.
		if (contents != null && !this.contents.contains(contents))
		{
			this.contents.add(contents);
		}
	}

	public void attach(final ActiveEffect owner, final boolean visible)
	{
		// Attaching an owner again only replaces its flag; the LinkedHashMap keeps first-attach
		// order.
		this.owners.put(owner, visible);
	}

	public void setCellId(final long cellId)
	{
		this.cellId = cellId;
	}

	public long getCellId()
	{
		return this.cellId;
	}

	/**
	 * How many owners show the element.
	 */
	public int getCount()
	{
		int count = 0;
		// Only visible owners count: two attached with one hidden gives 1.
		for (final boolean visible : this.owners.values())
		{
			if (visible)
			{
				++count;
			}
		}
		return count;
	}

	public void remove(final SizedIterable contents)
	{
		this.contents.remove(contents);
	}

	public boolean hasContents()
	{
		return !this.contents.isEmpty();
	}

	/**
	 * Lets the owners go; with unusedOnly, only when none shows the element any more.
	 */
	public void release(final boolean unusedOnly)
	{
		// Without unusedOnly the owners always go; the contents stay either way.
		if (!unusedOnly || this.getCount() == 0)
		{
			this.owners.clear();
		}
	}

	public void release()
	{
		// Unlike release(boolean), this drops the contents as well, so hasContents turns false.
		this.owners.clear();
		this.contents.clear();
	}
}
