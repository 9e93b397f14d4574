package unnamed;

/**
 * Makes the doors of the door pool.
 */
final class DoorCreator extends Factory3<Door> {
	@Override
	public Door create() {
		return new Door();
	}
}
