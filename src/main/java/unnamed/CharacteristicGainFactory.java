package unnamed;

/**
 * Makes the CharacteristicGain objects its pool hands out; each call makes a new one.
 */
final class CharacteristicGainFactory extends PooledInstanceFactory<CharacteristicGain> {
	/**
	 * A fresh instance on every call; nothing is reused here.
	 */
	@Override
	public CharacteristicGain create() {
		return new CharacteristicGain();
	}
}
