package unnamed;

/**
 * A pooled object that SimpleElementFactory makes for its pool.
 */
public class SimpleElement extends PooledObject {
}
