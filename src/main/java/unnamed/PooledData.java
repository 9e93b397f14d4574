package unnamed;

/**
 * A pooled object that PooledDataFactory makes for its pool.
 */
public class PooledData extends PooledObject {
}
