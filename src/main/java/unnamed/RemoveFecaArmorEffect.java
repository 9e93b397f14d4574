package unnamed;

/**
 * A pooled object that ObjectFactory8 makes for its pool.
 */
public class RemoveFecaArmorEffect extends PooledObject {
}
