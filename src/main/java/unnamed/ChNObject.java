package unnamed;

/**
 * A pooled object that ChNPoolFactory makes for its pool.
 */
public class ChNObject extends PooledObject {
}
