package unnamed;

public interface Allocator {

	/**
	 * Two families of overloads: one keyed by direction and Rank, the other by CraftBonusType and
	 * an int rank.
	 */
	public int allocate(final Direction3 direction, final Rank rank);
	
	public void assign(final Direction3 direction, final Rank rank, final int amount);
	
	public void reset();
	
	public int allocate(CraftBonusType type, int rank);
	
	public void assign(CraftBonusType type, int rank, int amount);
	
}
