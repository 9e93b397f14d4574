package unnamed;

/**
 * Makes the CharacteristicGain objects its pool hands out; each call makes a new one.
 */
final class CharacteristicGainFactory extends Factory3<CharacteristicGain> {
	@Override
	public CharacteristicGain create() {
		return new CharacteristicGain();
	}
}
