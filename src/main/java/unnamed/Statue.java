package unnamed;

/**
 * A pooled object that StatueFactory makes for its pool.
 */
public class Statue extends PooledObject {
}
