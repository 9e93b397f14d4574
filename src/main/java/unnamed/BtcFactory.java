package unnamed;

/**
 * Factory3 subclass whose create always returns a new ApCostReductionSpells.
 */
final class BtcFactory extends Factory3< ApCostReductionSpells > {

	@Override
	public ApCostReductionSpells create() {
		return new ApCostReductionSpells();
	}
}
