package unnamed;

/**
 * Puts a dungeon in the model for each dungeon group of the registry it visits.
 */
final class FilterChangeListener implements Acceptor<FilterGroup>
{
	private final DungeonFilterModel model;

	FilterChangeListener(final DungeonFilterModel model)
	{
		this.model = model;
	}

	@Override
	public boolean accept(final FilterGroup group)
	{
		// Each group visited gets a new Dungeon, keyed by the group's id. Every group is accepted.
		this.model.dungeonMap.put(group.getId(), new Dungeon(group));
		return true;
	}
}
