package unnamed;

/**
 * PooledInstanceFactory subclass whose create always returns a new Slot3.
 */
final class RSFactory extends PooledInstanceFactory< Slot3 > {

	@Override
	public Slot3 create() {
		return new Slot3();
	}
}
