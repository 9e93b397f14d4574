package unnamed;

/**
 * A pooled object that BrowsingMessageFactory makes for its pool.
 */
public class BrowsingMessage extends PooledObject {
}
