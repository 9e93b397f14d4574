package unnamed;

/**
 * Makes the exits of the dimensional bag exit pool.
 */
final class DimensionalBagExitTriggerObjectFactory extends Factory3<DimensionalBagExitTrigger> {
	@Override
	public DimensionalBagExitTrigger create() {
		return new DimensionalBagExitTrigger();
	}
}
