package unnamed;

/**
 * A pooled object that UiContainerFactory makes for its pool.
 */
public class UiContainer extends PooledObject {
}
