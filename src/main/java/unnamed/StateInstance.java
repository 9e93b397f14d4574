package unnamed;

/**
 * A pooled object that StateFactory2 makes for its pool.
 */
public class StateInstance extends PooledObject {
}
