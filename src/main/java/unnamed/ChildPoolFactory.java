/*
 * Gives the pool a newly constructed PooledChild on every create call.
 */
package unnamed;

final class ChildPoolFactory extends PooledInstanceFactory<PooledChild> {
	@Override
	public PooledChild create() {
		return new PooledChild();
	}
}
