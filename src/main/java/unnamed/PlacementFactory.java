package unnamed;

/**
 * Supplies a new Placement2 on each create call.
 */
final class PlacementFactory extends Factory3<Placement2> {
	@Override
	public Placement2 create() {
		return new Placement2();
	}
}
