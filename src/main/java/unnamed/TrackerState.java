package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A saved StateChangeTracker: its added and removed counts by key and, when saved, its running
 * value.
 */
public class TrackerState
{
	public final List<AddedEntry> addedEntries = new ArrayList<AddedEntry>();
	public final List<RemovedEntry> removedEntries = new ArrayList<RemovedEntry>();
	/**
	 * Null when no running value was saved.
	 */
	public ValueSnapshot valueSnapshot;
}
