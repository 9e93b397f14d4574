package unnamed;

/**
 * A pooled object that ChildPoolFactory makes for its pool.
 */
public class PooledChild extends PooledObject {
}
