package unnamed;

/**
 * Factory3 subclass whose create always returns a new Slot3.
 */
final class RSFactory extends Factory3< Slot3 > {

	@Override
	public Slot3 create() {
		return new Slot3();
	}
}
