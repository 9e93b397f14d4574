/*
 * Gives the pool a freshly constructed PooledEntry each time create is called.
 */
package unnamed;

final class PooledEntryFactory extends PooledInstanceFactory<PooledEntry> {
	@Override
	public PooledEntry create() {
		return new PooledEntry();
	}
}
