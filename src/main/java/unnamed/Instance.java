package unnamed;

/**
 * What InstanceFactory makes, fresh on each call. No file calls a member of it (CraftTableBehavior,
 * which would extend it, is still out of the build).
 */
public class Instance {
}
