package unnamed;

/**
 * Creates a new effect instance on every call.
 */
final class RemoveFecaArmorEffectFactory extends PooledInstanceFactory<RemoveFecaArmorEffect> {
	/**
	 * Each call allocates; no instance is ever shared between two calls.
	 */
	@Override
	public RemoveFecaArmorEffect create() {
		return new RemoveFecaArmorEffect();
	}
}
