package unnamed;

/**
 * Makes the chests of the chest pool.
 */
final class ChestCreator extends PooledInstanceFactory<Chest> {
	/**
	 * Each call makes a new chest for the pool.
	 */
	@Override
	public Chest create() {
		return new Chest();
	}
}
