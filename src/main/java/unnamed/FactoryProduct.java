package unnamed;

/**
 * A pooled object that ObjectFactory11 makes for its pool.
 */
public class FactoryProduct extends PooledObject {
}
