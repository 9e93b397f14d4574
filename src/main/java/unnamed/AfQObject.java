package unnamed;

/**
 * A pooled object that AfQPoolFactory makes for its pool.
 */
public class AfQObject extends PooledObject {
}
