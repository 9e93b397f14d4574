package unnamed;

/**
 * Makes the levers of the lever pool.
 */
final class LeverElementFactory extends PooledInstanceFactory<Lever> {
	@Override
	public Lever create() {
		return new Lever();
	}
}
