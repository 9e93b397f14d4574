package unnamed;

/**
 * Makes the merchants of the flea merchant pool.
 */
final class PoolFactory2 extends Factory3<FleaMerchant> {
	@Override
	public FleaMerchant create() {
		return new FleaMerchant();
	}
}
