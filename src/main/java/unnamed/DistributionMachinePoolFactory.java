package unnamed;

/**
 * Makes the machines of the distribution machine pool.
 */
final class DistributionMachinePoolFactory extends PooledInstanceFactory<DistributionMachine> {
	@Override
	public DistributionMachine create() {
		// Each call makes a new machine, never a reused one.
		return new DistributionMachine();
	}
}
