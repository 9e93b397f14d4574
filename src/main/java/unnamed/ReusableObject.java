package unnamed;

/**
 * A pooled object that ReusableObjectFactory makes for its pool.
 */
public class ReusableObject extends PooledObject {
}
