/*
 * Registers a callback holding this runner and the registry it gets from the owner through
 * getRegistry(false). A null registry makes the run do nothing.
 */
package unnamed;

class QueueRunner implements Runnable
{
	final TweenEndedListener2 owner;

	QueueRunner(TweenEndedListener2 listener)
	{
		owner = listener;
	}

	@Override
	public void run()
	{
		TweenRegistry registry = owner.owner.getRegistry(false);
		if (registry == null)
		{
			return;
		}
		registry.register(new RegistryCallback(this, registry));
	}
}
