package unnamed;

/**
 * A pooled object that ReusableEntryFactory makes for its pool.
 */
public class ReusableEntry extends PooledObject {
}
