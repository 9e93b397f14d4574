package unnamed;

/**
 * A pooled object that ObjectFactory14 makes for its pool.
 */
public class ItemObject extends PooledObject {
}
