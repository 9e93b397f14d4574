package unnamed;

/**
 * Factory that hands out a new HpLevelFunctionEffect on every call, never a shared one.
 */
final class HpLevelFunctionEffectFactory extends PooledInstanceFactory<HpLevelFunctionEffect> {
	
	/**
	 * This returns a fresh object on every call; reuse is left to the pool.
	 */
	@Override
	public HpLevelFunctionEffect createInstance() {
		return new HpLevelFunctionEffect();
	}
}
