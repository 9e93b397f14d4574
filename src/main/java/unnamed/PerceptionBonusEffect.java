/*
 * Sets a target's perception rate to a fixed amount taken from bonus info, and sets it to zero
 * when removed; the effect is not permanent.
 */
package unnamed;

/**
* Donne un bonus de perception.
*/
public final class PerceptionBonusEffect implements EffectHandler {
    private final int perceptionRate;

    public PerceptionBonusEffect(final BonusInfo bonusInfos) {
        super();
        // The rate is copied once here, so later changes to the bonus info do not reach this
        // effect.
        perceptionRate = bonusInfos.getPerceptionRate();
    }

    @Override
    public void apply(final short targetId, final long effectUid) {
        PoolObject effectManager = ObjectPoolRegistry.INSTANCE.getOrCreate(targetId);
        effectManager.setPerceptionRate(perceptionRate);
    }

    @Override
    public void unapply(final short targetId, final long effectUid) {
        PoolObject effectManager = ObjectPoolRegistry.INSTANCE.getOrCreate(targetId);
        // Removal writes zero rather than a saved earlier value.
        effectManager.setPerceptionRate(0);
    }

    @Override
    public boolean isPermanent() {
        return false;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PerceptionBonus{");
        sb.append("m_perceptionRate=").append(perceptionRate);
        sb.append('}');
        return sb.toString();
    }
}
