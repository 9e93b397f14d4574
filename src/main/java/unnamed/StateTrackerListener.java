package unnamed;

/**
 * Told of each item a StateChangeTracker records as added (by its board effect code) or removed
 * (by where it was put up for sale), with the count.
 */
public interface StateTrackerListener
{
	/**
	 * Added items are told by code and removed ones by sale context, so a listener cannot pair
	 * them by one key.
	 */
	void itemAdded(ClientNation owner, byte code, int count);

	void itemRemoved(ClientNation owner, AddItemContext context, int count);
}
