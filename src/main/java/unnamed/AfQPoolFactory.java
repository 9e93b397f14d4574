/*
 * Supplies the pool with a fresh AfQObject each time create is called.
 */
package unnamed;

final class AfQPoolFactory extends PooledInstanceFactory<AfQObject>
{
	@Override
	public AfQObject create()
	{
		return new AfQObject();
	}
}
