package unnamed;

/**
 * A pooled object that EntryObjectFactory makes for its pool.
 */
public class EntryObject extends PooledObject {
}
