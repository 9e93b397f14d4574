package unnamed;

/**
 * Makes the CollectForController objects its pool hands out; each call makes a new one.
 */
final class ControllerFactory extends PooledInstanceFactory<CollectForController> {
	@Override
	public CollectForController create() {
		// Each call returns a new object and never an earlier one.
		return new CollectForController();
	}
}
