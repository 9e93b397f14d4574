package unnamed;

/**
 * A pooled object that PrototypeFactory makes for its pool.
 */
public class Prototype extends PooledObject {
}
