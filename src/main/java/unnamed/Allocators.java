package unnamed;

/**
 * Allocators shared by kinds of characters. A non-player character has no points to spend:
 * its allocator hands out none and keeps no assignment.
 */
public enum Allocators implements Allocator
{
	/**
	 * This is the only constant, and every method ignores its arguments.
	 */
	NPC;

	@Override
	public int allocate(final Direction3 direction, final Rank rank)
	{
		// A non-player character has nothing to spend, so this is 0 whatever the direction or
		// rank.
		return 0;
	}

	@Override
	public void assign(final Direction3 direction, final Rank rank, final int amount)
	{
	}

	@Override
	public void reset()
	{
	}

	@Override
	public int allocate(final CraftBonusType portion, final int rank)
	{
		return 0;
	}

	@Override
	public void assign(final CraftBonusType type, final int rank, final int amount)
	{
	}
}
