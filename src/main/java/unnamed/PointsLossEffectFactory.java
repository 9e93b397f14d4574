package unnamed;

/**
 * Makes the PointsLossEffect objects its pool hands out; each call makes a new one.
 */
final class PointsLossEffectFactory extends Factory3<PointsLossEffect> {
	@Override
	public PointsLossEffect create() {
		return new PointsLossEffect();
	}
}
