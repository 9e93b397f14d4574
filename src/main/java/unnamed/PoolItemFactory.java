/*
 * Pool factory whose create builds a fresh PoolItem on every call.
 */
package unnamed;

final class PoolItemFactory extends PooledInstanceFactory<PoolItem> {
	@Override
	public PoolItem create() {
		return new PoolItem();
	}
}
