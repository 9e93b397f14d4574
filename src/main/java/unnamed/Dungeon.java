package unnamed;

/**
 * A dungeon of the dungeon list, made from its group (EntityRegistry2's FilterGroup): its id and
 * level; it sits in the list by level, then id (its position).
 */
public class Dungeon extends Position
{
	private final int id;
	private final short level;

	public Dungeon(final FilterGroup group)
	{
		// Level comes before id here, which gives the list its order: level first, then id.
		super(group.getLevel(), group.getId());
		this.id = group.getId();
		this.level = group.getLevel();
	}

	public int getId()
	{
		return id;
	}

	public short getLevel()
	{
		return level;
	}
}
