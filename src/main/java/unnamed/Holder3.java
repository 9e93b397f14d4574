package unnamed;

/**
 * A pooled object that Holder3Factory makes for its pool.
 */
public class Holder3 extends PooledObject {
}
