package unnamed;

/**
 * Makes the RandomAreaEffectGroup objects its pool hands out; each call makes a new one.
 */
final class EffectAreaFactory extends Factory3<RandomAreaEffectGroup> {
	@Override
	public RandomAreaEffectGroup create() {
		return new RandomAreaEffectGroup();
	}
}
