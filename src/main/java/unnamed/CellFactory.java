package unnamed;

/**
 * Class which creates HpLossEffect object instances.
 */
final class CellFactory extends PooledInstanceFactory<HpLossEffect> {
    @Override
    public HpLossEffect create() {
        // Each call returns a new HpLossEffect.
        return new HpLossEffect();
    }
}
