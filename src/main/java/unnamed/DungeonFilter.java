package unnamed;

/**
 * A filter of the dungeon list, of one kind: ALL keeps every dungeon.
 */
public class DungeonFilter
{
	private final FilterType type;

	public DungeonFilter(final FilterType type)
	{
		this.type = type;
	}

	public FilterType getType()
	{
		return type;
	}

	public boolean accepts(final Dungeon dungeon)
	{
		// Only the ALL kind keeps dungeons; every other kind keeps none.
		return type == FilterType.ALL;
	}
}
