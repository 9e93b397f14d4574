package unnamed;

/**
 * Makes the SetCharacToMax objects its pool hands out; each call makes a new one.
 */
final class SetCharacToMaxPoolFactory extends Factory3<SetCharacToMax> {
	@Override
	public SetCharacToMax create() {
		return new SetCharacToMax();
	}
}
