package unnamed;

/**
 * What PoolEntryFactory makes, fresh on each call. No file calls a member of it (PoolAdapter, which
 * would pool them, is still out of the build).
 */
public class PoolEntry {
}
