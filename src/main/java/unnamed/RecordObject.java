package unnamed;

/**
 * A pooled object that RecordObjectFactory makes for its pool.
 */
public class RecordObject extends PooledObject {
}
