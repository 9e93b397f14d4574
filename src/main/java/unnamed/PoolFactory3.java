package unnamed;

/**
 * A pool factory that gives a new Panel2 on every create call.
 */
final class PoolFactory3 extends PooledInstanceFactory<Panel2> {

	@Override
	public Panel2 create() {
		return new Panel2();
	}

}
