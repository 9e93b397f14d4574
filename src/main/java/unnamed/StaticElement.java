package unnamed;

/**
 * A pooled object that StaticElementFactory makes for its pool.
 */
public class StaticElement extends PooledObject {
}
