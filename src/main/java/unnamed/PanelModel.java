package unnamed;

/**
 * A pooled object that PanelModelProvider makes for its pool.
 */
public class PanelModel extends PooledObject {
}
