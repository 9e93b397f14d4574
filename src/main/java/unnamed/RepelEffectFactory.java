package unnamed;

/**
 * Makes the RepelEffect objects its pool hands out; each call makes a new one.
 */
final class RepelEffectFactory extends PooledInstanceFactory<RepelEffect> {
	@Override
	public RepelEffect create() {
		// Makes a new effect on every call; reuse is up to the pool.
		return new RepelEffect();
	}
}
