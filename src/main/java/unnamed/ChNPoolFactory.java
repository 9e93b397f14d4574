/*
 * Supplies the pool with a fresh ChNObject each time create is called.
 */
package unnamed;

final class ChNPoolFactory extends PooledInstanceFactory<ChNObject>
{
	@Override
	public ChNObject create()
	{
		return new ChNObject();
	}
}
