package unnamed;

/**
 * A pooled object that DefaultModelFactory makes for its pool.
 */
public class DefaultModel extends PooledObject {
}
