package unnamed;

/**
 * A pooled object that RecordFactory makes for its pool.
 */
public class Element4 extends PooledObject {
}
