package unnamed;

/**
 * Makes the loot chests of the loot chest pool.
 */
final class RecordAllocator extends Factory3<LootChest> {
	@Override
	public LootChest create() {
		return new LootChest();
	}
}
