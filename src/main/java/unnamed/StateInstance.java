package unnamed;

/**
 * A pooled object that StateInstanceFactory makes for its pool.
 */
public class StateInstance extends PooledObject {
}
