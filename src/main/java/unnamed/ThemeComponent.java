package unnamed;

/**
 * A pooled object that ComponentFactory3 makes for its pool.
 */
public class ThemeComponent extends PooledObject {
}
