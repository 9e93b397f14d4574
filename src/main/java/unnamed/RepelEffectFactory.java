package unnamed;

/**
 * Makes the RepelEffect objects its pool hands out; each call makes a new one.
 */
final class RepelEffectFactory extends Factory3<RepelEffect> {
	@Override
	public RepelEffect create() {
		return new RepelEffect();
	}
}
