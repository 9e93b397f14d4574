package unnamed;

/**
 * Makes a new PooledDialog on every create call.
 */
final class PooledDialogFactory extends PooledInstanceFactory<PooledDialog>
{
	@Override
	public PooledDialog create()
	{
		// Overriding create ends PooledInstanceFactory's chain of creation methods.
		return new PooledDialog();
	}
}
