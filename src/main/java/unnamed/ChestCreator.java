package unnamed;

/**
 * Makes the chests of the chest pool.
 */
final class ChestCreator extends Factory3<Chest> {
	@Override
	public Chest create() {
		return new Chest();
	}
}
