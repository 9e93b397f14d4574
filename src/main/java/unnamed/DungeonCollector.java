package unnamed;

/**
 * Lists each dungeon of the model that its current filter keeps.
 */
final class DungeonCollector implements Acceptor<Dungeon>
{
	private final DungeonFilterModel model;

	DungeonCollector(final DungeonFilterModel model)
	{
		this.model = model;
	}

	@Override
	public boolean accept(final Dungeon dungeon)
	{
		if (this.model.currentFilter.accepts(dungeon))
		{
			this.model.dungeons.add(dungeon);
		}
		// Always true, so the walk goes over every dungeon, kept or not.
		return true;
	}
}
