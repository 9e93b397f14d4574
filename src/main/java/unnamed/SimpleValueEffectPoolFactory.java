package unnamed;

/**
 * Makes the SimpleValueEffect objects its pool hands out; each call makes a new one.
 */
final class SimpleValueEffectPoolFactory extends Factory3<SimpleValueEffect> {
	@Override
	public SimpleValueEffect create() {
		return new SimpleValueEffect();
	}
}
