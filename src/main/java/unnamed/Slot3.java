package unnamed;

/**
 * A pooled object that RSFactory makes for its pool.
 */
public class Slot3 extends PooledObject {
}
