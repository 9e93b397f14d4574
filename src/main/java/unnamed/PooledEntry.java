package unnamed;

/**
 * A pooled object that EntryFactory makes for its pool.
 */
public class PooledEntry extends PooledObject {
}
