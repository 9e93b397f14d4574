package unnamed;

/**
 * Makes the SimpleValueEffect objects its pool hands out; each call makes a new one.
 */
final class SimpleValueEffectPoolFactory extends PooledInstanceFactory<SimpleValueEffect> {
	@Override
	public SimpleValueEffect create() {
		// Every call returns a fresh instance and never one made before.
		return new SimpleValueEffect();
	}
}
