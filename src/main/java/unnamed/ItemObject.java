package unnamed;

/**
 * A pooled object that ItemObjectFactory makes for its pool.
 */
public class ItemObject extends PooledObject {
}
