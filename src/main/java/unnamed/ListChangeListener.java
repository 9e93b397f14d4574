package unnamed;

/**
 * Told of each change of a list: an element added, removed, or moved to another index.
 */
public interface ListChangeListener
{
	void onAdded(ChangeEvent event);

	void onRemoved(ChangeEvent event);

	/**
	 * Only index changes carry an index; adds and removals pass just the event.
	 */
	void onIndexChanged(ChangeEvent event, int index);
}
