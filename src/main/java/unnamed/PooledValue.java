package unnamed;

/**
 * A pooled object that AgeFactory makes for its pool.
 */
public class PooledValue extends PooledObject {
}
