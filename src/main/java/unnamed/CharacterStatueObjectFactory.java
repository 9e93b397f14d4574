package unnamed;

/**
 * Makes the statues of the character statue pools.
 */
final class CharacterStatueObjectFactory extends PooledInstanceFactory<CharacterStatue> {
	/**
	 * Each call makes a new statue; no state carries over between calls.
	 */
	@Override
	public CharacterStatue create() {
		return new CharacterStatue();
	}
}
