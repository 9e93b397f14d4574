package unnamed;

/**
 * A resource the client keeps in its resource pool between two uses (ResourcePool).
 */
public interface PooledResource
{
}
