package unnamed;

/**
 * A pooled object that BrickFactory makes for its pool.
 */
public class Brick extends PooledObject {
}
