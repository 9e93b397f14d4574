package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The statuses a character gained and lost since the last flush.
 */
public class StatusTracker
{
	private final List<Status> added = new ArrayList<Status>();
	private final List<Status> removed = new ArrayList<Status>();

	/**
	 * A status lost since the last flush and gained again counts as neither.
	 */
	public void statusAdded(final Status status)
	{
		// Taking the status out of removed cancels the two changes. Otherwise the status is added
		// once and never twice.
		if (!this.removed.remove(status) && !this.added.contains(status))
			this.added.add(status);
	}

	public void statusRemoved(final Status status)
	{
		// This mirrors statusAdded: a status gained and then lost since the flush leaves both
		// lists empty of it.
		if (!this.added.remove(status) && !this.removed.contains(status))
			this.removed.add(status);
	}

	public List<Status> getAdded()
	{
		// Both getters give read-only views that follow later changes and are emptied by flush.
		return Collections.unmodifiableList(this.added);
	}

	public List<Status> getRemoved()
	{
		return Collections.unmodifiableList(this.removed);
	}

	public boolean hasChanges()
	{
		return !this.added.isEmpty() || !this.removed.isEmpty();
	}

	/**
	 * Forgets the changes: the next ones count from now.
	 */
	public void flush()
	{
		this.added.clear();
		this.removed.clear();
	}

	/**
	 * The changes are forgotten (flush), as when a fight ends for the character.
	 */
	public void refresh()
	{
		this.flush();
	}
}
