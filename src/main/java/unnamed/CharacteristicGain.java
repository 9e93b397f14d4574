/*
 * Builds gains on one characteristic and applies them to a target. checkOut takes an instance from
 * the shared pool, or makes an unpooled one if borrowing fails, and copies the characteristic and
 * buffered flag into it. applyGain sets the linked value for category-0 characteristics. canApply
 * widens the base check for one prospection case. applyToTarget adds value to the target's
 * matching characteristic.
 */
package unnamed;

/**
 * A gain on a characteristic
 */
public class CharacteristicGain extends BaseCharacEffect
{
    public CharacteristicGain()
    {
        super();
    }

    public CharacteristicGain(Attribute cible) {
        super(cible);
    }

    public CharacteristicGain(Attribute cible, boolean buffer) {
        super(cible, buffer);
    }

    @Override
    public CharacteristicGain checkOut()
    {
        CharacteristicGain instance;

        try {
            instance = (CharacteristicGain) CharacteristicGain.pool.borrow();
            instance.sourcePool = CharacteristicGain.pool;
        } catch (Exception e) {
            instance = new CharacteristicGain();
            instance.sourcePool = null;
            logger.error( "Erreur lors d'un checkOut sur un CharacGain : " + e.getMessage());
        }

        // Only characteristic and buffered are copied here; value keeps whatever the new or pooled
        // instance already holds.
        instance.characteristic = this.characteristic;
        instance.buffered = this.buffered;
        return instance;
    }

    private static final EffectAreaPool pool = new NamedPool(new CharacteristicGainFactory());

    @Override
    public void applyGain()
    {
        super.applyGain();

        // Without a characteristic there is nothing to link, so only the base gain applies.
        if (characteristic == null)
        {
            return;
        }
        // Only characteristics in category 0 are treated as FighterCharacteristic here; the cast relies on
        // that rule.
        if (characteristic.getCategory() == 0)
        {
            FighterCharacteristic attr = (FighterCharacteristic)characteristic;

            if (attr.hasLinkedValue()) {
                linkedValue.set(attr.getLinkedValue());
            }

            // This check runs after the linked-value copy, so CHRAGE always ends with 2140 even
            // when it has a linked value of its own.
            if (characteristic == FighterCharacteristic.CHRAGE)
                linkedValue.set(2140);
        }
    }

    @Override
    boolean canApply()
    {
        // A prospection buff is let through, even when the base check refuses it, only when the
        // target is a CharacterBase of type 5 and the effect lacks COMPANION_ALLOWED_PROSPECTION_BUFF.
        if (super.canApply())
            return true;
        if (characteristic != FighterCharacteristic.PROSPECTION)
            return false;
        BoardTarget target = getTarget();
        if (!(target instanceof CharacterBase))
            return false;
        if (((CharacterBase)target).getType() != 5)
            return false;
        return !hasFlag(EffectFlag.COMPANION_ALLOWED_PROSPECTION_BUFF);
    }

    @Override
    protected void syncFields(BoundedValue val) {
        value = val.clamp(value);
    }

    @Override
    void applyToTarget() {
        BoardTarget target = getTarget();
        target.getCharacteristic(characteristic).add(value);
    }
}
