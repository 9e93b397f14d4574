package unnamed;

/**
 * A pooled object that GrObjectFactory makes for its pool.
 */
public class GrObject extends PooledObject {
}
