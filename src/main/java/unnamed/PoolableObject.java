package unnamed;

/**
 * What PoolableObjectFactory makes, fresh on each call. No file calls a member of it
 * (CraftTableBehavior, which would delegate to one, is still out of the build).
 */
public class PoolableObject {
}
