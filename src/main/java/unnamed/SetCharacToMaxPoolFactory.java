package unnamed;

/**
 * Makes the SetCharacToMax objects its pool hands out; each call makes a new one.
 */
final class SetCharacToMaxPoolFactory extends PooledInstanceFactory<SetCharacToMax> {
	@Override
	public SetCharacToMax create() {
		// A new object every time; any reuse is the pool's doing.
		return new SetCharacToMax();
	}
}
