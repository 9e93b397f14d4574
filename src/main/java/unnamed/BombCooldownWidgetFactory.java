package unnamed;

/**
 * Makes the BombCooldownWidget objects its pool hands out; each call makes a new one.
 */
final class BombCooldownWidgetFactory extends Factory3<BombCooldownWidget> {
	@Override
	public BombCooldownWidget create() {
		return new BombCooldownWidget();
	}
}
