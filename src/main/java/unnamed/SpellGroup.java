package unnamed;

/**
 * A pooled object that SpellGroupFactory makes for its pool.
 */
public class SpellGroup extends PooledObject {
}
