package unnamed;

/**
 * A pooled object that PoolFactory4 makes for its pool.
 */
public class PooledItem extends PooledObject {
}
