package unnamed;

/**
 * An object the pool registry keeps by id ({@link ObjectPoolRegistry}). No file uses a member of
 * it.
 */
public class PoolObject {
}
