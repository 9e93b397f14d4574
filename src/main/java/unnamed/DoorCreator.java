package unnamed;

/**
 * Makes the doors of the door pool.
 */
final class DoorCreator extends PooledInstanceFactory<Door> {
	@Override
	public Door create() {
		// Each call makes a new door, already bound to ENTER.
		return new Door();
	}
}
