package unnamed;

/**
 * A pooled object that CxlFactory makes for its pool.
 */
public class CxlRecord extends PooledObject {
}
