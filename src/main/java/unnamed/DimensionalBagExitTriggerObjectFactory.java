package unnamed;

/**
 * Makes the exits of the dimensional bag exit pool.
 */
final class DimensionalBagExitTriggerObjectFactory extends PooledInstanceFactory<DimensionalBagExitTrigger> {
	@Override
	public DimensionalBagExitTrigger create() {
		// A fresh exit on every call; its state is set on check-out, not here.
		return new DimensionalBagExitTrigger();
	}
}
