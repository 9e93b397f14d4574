package unnamed;

/**
 * Told of each item a StateChangeTracker records as added (by its board effect code) or removed
 * (by where it was put up for sale), with the count.
 */
public interface StateTrackerListener
{
	void itemAdded(Context4 owner, byte code, int count);

	void itemRemoved(Context4 owner, AddItemContext context, int count);
}
