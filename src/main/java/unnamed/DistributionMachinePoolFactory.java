package unnamed;

/**
 * Makes the machines of the distribution machine pool.
 */
final class DistributionMachinePoolFactory extends Factory3<DistributionMachine> {
	@Override
	public DistributionMachine create() {
		return new DistributionMachine();
	}
}
