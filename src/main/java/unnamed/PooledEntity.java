package unnamed;

/**
 * A pooled object that PooledEntityFactory makes for its pool.
 */
public class PooledEntity extends PooledObject {
}
