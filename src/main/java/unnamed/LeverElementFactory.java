package unnamed;

/**
 * Makes the levers of the lever pool.
 */
final class LeverElementFactory extends Factory3<WalkOnActionHandler> {
	@Override
	public WalkOnActionHandler create() {
		return new WalkOnActionHandler();
	}
}
