package unnamed;

/**
 * Makes the levers of the lever pools.
 */
final class LeverObjectFactory extends PooledInstanceFactory<Lever> {

	@Override
	public Lever create() {
		return new Lever();
	}
}
