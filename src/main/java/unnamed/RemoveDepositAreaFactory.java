package unnamed;

/**
 * Makes the RemoveDepositEffectArea objects its pool hands out; each call makes a new one.
 */
final class RemoveDepositAreaFactory extends PooledInstanceFactory<RemoveDepositEffectArea> {
	/**
	 * Each call allocates; no instance is ever shared between two calls.
	 */
	@Override
	public RemoveDepositEffectArea create() {
		return new RemoveDepositEffectArea();
	}
}
