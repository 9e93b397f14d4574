package unnamed;

/**
 * Makes the FightMapRemovalEffect objects its pool hands out; each call makes a new one.
 */
final class EffectFactory extends Factory3<FightMapRemovalEffect> {
	@Override
	public FightMapRemovalEffect create() {
		return new FightMapRemovalEffect();
	}
}
