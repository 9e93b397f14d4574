/*
 * A task whose execute hands its stored resource back to the pool that ResourcePool.getInstance
 * returns.
 */
package unnamed;

class ReleaseTask2 implements Task2
{
	final PooledResource resource;
	
	ReleaseTask2(PooledResource resource)
	{
		this.resource = resource;
	}
	
	@Override
	public void execute()
	{
		ResourcePool.getInstance().release(resource);
	}
}
