package unnamed;

/**
 * A pooled object that DicAllocator makes for its pool.
 */
public class DicEntry extends PooledObject {
}
