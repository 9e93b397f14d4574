package unnamed;

/**
 * Factory that hands out a new HpLevelFunctionEffect on every call, never a shared one.
 */
final class DefaultElementFactory2 extends PooledInstanceFactory<HpLevelFunctionEffect> {
	
	@Override
	public HpLevelFunctionEffect createInstance() {
		return new HpLevelFunctionEffect();
	}
}
