package unnamed;

/**
 * A pooled object that ResourcesCollectorFactory makes for its pool.
 */
public class ResourcesCollector extends PooledObject {
}
