package unnamed;

/**
 * A pooled object that RemoveFecaArmorEffectFactory makes for its pool.
 */
public class RemoveFecaArmorEffect extends PooledObject {
}
