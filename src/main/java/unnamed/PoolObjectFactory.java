package unnamed;

/**
 * Makes the distribution machines of the machine pool.
 */
final class PoolObjectFactory extends PooledInstanceFactory<DistributionMachine> {

	@Override
	public DistributionMachine create() {
		// Overriding create ends PooledInstanceFactory's chain of creation methods.
		return new DistributionMachine();
	}
}
