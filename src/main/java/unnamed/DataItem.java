package unnamed;

/**
 * A pooled object that DuFactory makes for its pool.
 */
public class DataItem extends PooledObject {
}
