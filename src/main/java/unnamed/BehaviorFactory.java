package unnamed;

/**
 * Makes the DirectionalMoveState objects its pool hands out; each call makes a new one.
 */
final class BehaviorFactory extends PooledInstanceFactory<DirectionalMoveState> {
	@Override
	public DirectionalMoveState create() {
		return new DirectionalMoveState();
	}
}
