package unnamed;

/**
 * A pooled object that PooledMessageFactory makes for its pool.
 */
public class PooledMessage extends PooledObject {
}
