package unnamed;

/**
 * Copies each removed count of a tracker into the state being saved.
 */
final class RemovedItemsCollector implements ByteIntPredicate
{
	private final TrackerState state;

	RemovedItemsCollector(final TrackerState state)
	{
		this.state = state;
	}

	@Override
	public boolean test(final byte key, final int value)
	{
		// A new entry per pair, so entries of the state never share an object.
		final RemovedEntry entry = new RemovedEntry();
		entry.key = key;
		entry.value = value;
		this.state.removedEntries.add(entry);
		// Always true, so every removed count of the tracker is copied.
		return true;
	}
}
