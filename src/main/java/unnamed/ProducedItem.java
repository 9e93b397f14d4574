package unnamed;

/**
 * A pooled object that ProducedItemFactory makes for its pool.
 */
public class ProducedItem extends PooledObject {
}
