package unnamed;

/**
 * A pooled object that ValueFactory2 makes for its pool.
 */
public class Product extends PooledObject {
}
