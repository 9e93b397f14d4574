package unnamed;

/**
 * PooledInstanceFactory subclass whose create always returns a new ApCostReductionSpells.
 */
final class BtcFactory extends PooledInstanceFactory< ApCostReductionSpells > {

	@Override
	public ApCostReductionSpells create() {
		return new ApCostReductionSpells();
	}
}
