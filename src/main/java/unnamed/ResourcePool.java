package unnamed;

import java.util.ArrayDeque;

/**
 * The pool of resources handed back after use (ReleaseTask2 hands one back when it runs): obtain
 * gives the one handed back last, or null when the pool is empty.
 */
public final class ResourcePool
{
	private static final ResourcePool INSTANCE = new ResourcePool();

	private final ArrayDeque<PooledResource> free = new ArrayDeque<PooledResource>();

	private ResourcePool()
	{
	}

	public static ResourcePool getInstance()
	{
		return INSTANCE;
	}

	public synchronized void release(final PooledResource resource)
	{
		// push adds at the front and poll takes from the front, so the newest is lent first.
		// ArrayDeque rejects null.
		this.free.push(resource);
	}

	public synchronized PooledResource obtain()
	{
		return this.free.poll();
	}
}
