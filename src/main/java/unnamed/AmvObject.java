package unnamed;

/**
 * A pooled object that AmvFactory makes for its pool.
 */
public class AmvObject extends PooledObject {
}
