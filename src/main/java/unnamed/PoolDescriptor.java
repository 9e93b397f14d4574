package unnamed;

/**
 * What a pool monitor shows of one object pool: its names and how many of its objects are lent
 * and free.
 */
public abstract class PoolDescriptor {
	public abstract String getShortName();

	public abstract String getFullName();

	public abstract int getUsedCount();

	public abstract int getFreeCount();

	/**
	 * Every object the pool made: lent and free.
	 */
	public int getTotalCount() {
		// For example, 3 lent plus 5 free gives 8.
		return this.getUsedCount() + this.getFreeCount();
	}
}
