package unnamed;

/**
 * Makes a new PooledDialog on every create call.
 */
final class ObjectFactory2 extends PooledInstanceFactory<PooledDialog>
{
	@Override
	public PooledDialog create()
	{
		return new PooledDialog();
	}
}
