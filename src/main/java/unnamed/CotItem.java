package unnamed;

/**
 * A pooled object that CotFactory makes for its pool.
 */
public class CotItem extends PooledObject {
}
