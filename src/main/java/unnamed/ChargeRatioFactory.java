package unnamed;

/**
 * Makes the ChargeToDamageRatio objects its pool hands out; each call makes a new one.
 */
final class ChargeRatioFactory extends PooledInstanceFactory<ChargeToDamageRatio> {
	/**
	 * A fresh instance on every call; nothing is reused here.
	 */
	@Override
	public ChargeToDamageRatio create() {
		return new ChargeToDamageRatio();
	}
}
