package unnamed;

/**
 * Makes the HpBoostInPercentFunctionAlliesCount objects its pool hands out; each call makes a new one.
 */
final class HpBoostAlliesCountFactory extends PooledInstanceFactory<HpBoostInPercentFunctionAlliesCount> {
	/**
	 * This returns a fresh object on every call; reuse is left to the pool.
	 */
	@Override
	public HpBoostInPercentFunctionAlliesCount create() {
		return new HpBoostInPercentFunctionAlliesCount();
	}
}
