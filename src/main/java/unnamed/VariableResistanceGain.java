/*
 * Pooled variable gain that resolves to the resistance stat of a GuildStatus entity; checkOut
 * hands out instances from a shared pool.
 */
package unnamed;

public class VariableResistanceGain extends AbstractVariableGain {
    private static final EffectAreaPool POOL = new NamedPool(new VariableResistanceGainFactory());

    @Override
    public VariableResistanceGain checkOut() {
        try {
            final VariableResistanceGain instance = (VariableResistanceGain) VariableResistanceGain.POOL.borrow();
            // Recording the pool lets the instance be returned to the pool it came from.
            instance.pool = VariableResistanceGain.POOL;
            return instance;
        } catch (Exception e) {
            final VariableResistanceGain instance = new VariableResistanceGain();
            instance.pool = null;
            LOGGER.error("Erreur lors d'un checkOut sur un VariableElementResistanceGain : " + e.getMessage());
            return instance;
        }
    }

    @Override
    protected FighterCharacteristic resolve(final GuildStatus entity) {
        return entity.getResistanceStat();
    }
}
