package unnamed;

/**
 * A pooled object that DragOutEventAllocator makes for its pool.
 */
public class DragOutEvent extends PooledObject {
}
