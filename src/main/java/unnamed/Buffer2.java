package unnamed;

/**
 * A pooled object that InstanceFactory3 makes for its pool.
 */
public class Buffer2 extends PooledObject {
}
