package unnamed;

/**
 * A pool factory that gives a new ContainerWidget on every create call.
 */
final class PoolFactory3 extends PooledInstanceFactory<ContainerWidget> {

	@Override
	public ContainerWidget create() {
		return new ContainerWidget();
	}

}
