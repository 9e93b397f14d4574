package unnamed;

/**
 * Makes the statues of the character statue pools.
 */
final class CharacterStatueObjectFactory extends Factory3<CharacterStatue> {
	@Override
	public CharacterStatue create() {
		return new CharacterStatue();
	}
}
