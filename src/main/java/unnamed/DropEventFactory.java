package unnamed;

/**
 * Makes the DropEvent objects its pool hands out; each call makes a new one.
 */
final class DropEventFactory extends PooledInstanceFactory<DropEvent> {
	@Override
	public DropEvent create() {
		// Each call makes a new event, never a reused one.
		return new DropEvent();
	}
}
