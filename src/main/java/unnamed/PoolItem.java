package unnamed;

/**
 * A pooled object that PoolItemFactory makes for its pool.
 */
public class PoolItem extends PooledObject {
}
