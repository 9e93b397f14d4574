package unnamed;

/**
 * A pooled object that PooledArrayFactory makes for its pool.
 */
public class PooledArray extends PooledObject {
}
