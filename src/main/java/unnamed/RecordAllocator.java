package unnamed;

/**
 * Makes the loot chests of the loot chest pool.
 */
final class RecordAllocator extends PooledInstanceFactory<LootChest> {
	@Override
	public LootChest create() {
		// Each call makes a new chest and never reuses one.
		return new LootChest();
	}
}
