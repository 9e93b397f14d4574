/*
 * Pool factory that builds a new PooledEntry with its no-argument constructor on each create call.
 */
package unnamed;

final class PooledEntryProvider extends PooledInstanceFactory<PooledEntry>
{

	@Override
	public PooledEntry create() {
		return new PooledEntry();
	}
}
