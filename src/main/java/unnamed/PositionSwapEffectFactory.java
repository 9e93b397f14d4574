package unnamed;

/**
 * Makes the PositionSwapEffect objects its pool hands out; each call makes a new one.
 */
final class PositionSwapEffectFactory extends PooledInstanceFactory<PositionSwapEffect> {
	@Override
	public PositionSwapEffect create() {
		// Nothing is reused here; every call returns a new PositionSwapEffect.
		return new PositionSwapEffect();
	}
}
