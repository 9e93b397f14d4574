package unnamed;

/**
 * A pooled object that PooledRecordFactory makes for its pool.
 */
public class PooledRecord extends PooledObject {
}
