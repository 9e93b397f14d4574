package unnamed;

/**
 * Makes the PointsLossEffect objects its pool hands out; each call makes a new one.
 */
final class PointsLossEffectFactory extends PooledInstanceFactory<PointsLossEffect> {
	@Override
	public PointsLossEffect create() {
		// Overriding create ends the chain of creation methods in PooledInstanceFactory.
		return new PointsLossEffect();
	}
}
