package unnamed;

/**
 * A pooled object that BtcFactory makes for its pool.
 */
public class ApCostReductionSpells extends PooledObject {
}
