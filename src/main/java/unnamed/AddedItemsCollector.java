package unnamed;

/**
 * Copies each added count of a tracker into the state being saved.
 */
final class AddedItemsCollector implements ByteIntPredicate
{
	private final TrackerState state;

	AddedItemsCollector(final TrackerState state)
	{
		this.state = state;
	}

	@Override
	public boolean test(final byte key, final int value)
	{
		// A new entry for each pair.
		final AddedEntry entry = new AddedEntry();
		entry.key = key;
		entry.value = value;
		this.state.addedEntries.add(entry);
		// Returning true keeps the walk going, so every added count is copied.
		return true;
	}
}
