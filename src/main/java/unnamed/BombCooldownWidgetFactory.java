package unnamed;

/**
 * Makes the BombCooldownWidget objects its pool hands out; each call makes a new one.
 */
final class BombCooldownWidgetFactory extends PooledInstanceFactory<BombCooldownWidget> {
	@Override
	public BombCooldownWidget create() {
		// Always a new widget; reuse is left to the pool.
		return new BombCooldownWidget();
	}
}
