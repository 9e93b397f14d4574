package unnamed;

/**
 * A pooled object that ObjectEntryFactory makes for its pool.
 */
public class ObjectEntry extends PooledObject {
}
