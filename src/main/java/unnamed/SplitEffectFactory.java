package unnamed;

/**
 * Makes the SplitEffect objects its pool hands out; each call makes a new one.
 */
final class SplitEffectFactory extends PooledInstanceFactory<SplitEffect> {
	@Override
	public SplitEffect create() {
		// Takes no arguments: every effect starts from SplitEffect's own defaults.
		return new SplitEffect();
	}
}
