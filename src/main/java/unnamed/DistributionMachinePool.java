/*
 * Hands out DistributionMachine objects borrowed from one static pool and sets that pool on each;
 * if borrowing or the cast throws, the error is logged and a new machine with no pool set is
 * returned.
 */
package unnamed;

public class DistributionMachinePool extends PooledInstanceFactory<InteractiveElementBase> {

	static final NamedPool machinePool = new NamedPool(DistributionMachine.FACTORY);

	@Override
	public InteractiveElementBase create() {
		DistributionMachine machine;
		try {
			machine = (DistributionMachine) machinePool.borrow();
			machine.setPool(machinePool);
		}
		catch (Exception e) {
			DistributionMachine.log.error("Erreur lors de l'extraction d'une DistributionMachine du pool",e);
			machine = new DistributionMachine();
		}
		return machine;
	}

}
