package unnamed;

/**
 * A pooled object that PooledNodeFactory makes for its pool.
 */
public class PooledNode extends PooledObject {
}
