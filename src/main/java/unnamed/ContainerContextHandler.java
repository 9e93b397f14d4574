package unnamed;

/**
 * The context handler of an object that holds a container (context type 16): it takes the
 * container's element back in step when the server syncs it (ObjectContentSync).
 */
public interface ContainerContextHandler
{
	/**
	 * Takes the pooled item the sync carries and brings the container's element in step.
	 */
	void sync(PoolItem item);
}
