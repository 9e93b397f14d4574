package unnamed;

/**
 * Makes the BonusPointCharacteristics objects its pool hands out; each call makes a new one.
 */
final class BonusPointCharacteristicsFactory extends PooledInstanceFactory<BonusPointCharacteristics> {
	@Override
	public BonusPointCharacteristics create() {
		// Each call makes a new object; none is reused here.
		return new BonusPointCharacteristics();
	}
}
