package unnamed;

/**
 * Makes the merchants of the flea merchant pool.
 */
final class FleaMerchantPoolFactory extends PooledInstanceFactory<FleaMerchant> {
	/**
	 * Every call makes a fresh merchant; no instance is shared between calls.
	 */
	@Override
	public FleaMerchant create() {
		return new FleaMerchant();
	}
}
