package unnamed;

/**
 * A pooled object that ObjectFactory6 makes for its pool.
 */
public class Statue extends PooledObject {
}
