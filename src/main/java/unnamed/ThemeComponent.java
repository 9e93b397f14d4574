package unnamed;

/**
 * A pooled object that ThemeComponentFactory makes for its pool.
 */
public class ThemeComponent extends PooledObject {
}
