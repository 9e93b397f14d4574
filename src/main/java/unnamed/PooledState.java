package unnamed;

/**
 * A pooled object that PoolFactoryC makes for its pool.
 */
public class PooledState extends PooledObject {
}
