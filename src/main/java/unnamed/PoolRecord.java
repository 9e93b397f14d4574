package unnamed;

/**
 * A pooled object that PoolRecordFactory makes for its pool.
 */
public class PoolRecord extends PooledObject {
}
