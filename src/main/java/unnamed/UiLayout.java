package unnamed;

/**
 * A pooled object that UiLayoutFactory makes for its pool.
 */
public class UiLayout extends PooledObject {
}
