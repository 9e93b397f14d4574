/*
 * Computes a characteristic gain equal to how far a combatant's value sits below its maximum, and
 * hands out copies borrowed from a shared pool.
 */
package unnamed;

public class SetCharacToMax extends CharacteristicGain {
    private static final EffectAreaPool characPool = new NamedPool(new SetCharacToMaxPoolFactory());
    private static final ParamsDescriptor type = new EvenPairPredicate();

    @Override
    public ParamsDescriptor getType2() {
        return type;
    }

    SetCharacToMax() {
    }

    public SetCharacToMax(Attribute attribute) {
        this.attribute = attribute;
        checkedOut = false;
        applyGain();
    }

    @Override
    public SetCharacToMax checkOut() {
        SetCharacToMax instance;
        try {
            // If borrowing fails, the fallback below builds an unpooled instance with no source
            // pool and logs the error.
            instance = (SetCharacToMax) characPool.borrow();
            instance.sourcePool = characPool;
        } catch (Exception e) {
            instance = new SetCharacToMax();
            instance.sourcePool = null;
            instance.pooled = false;
            Log.error("Erreur lors d'un checkOut sur un SetCharacToMax : " + e.getMessage());
        }
        // The copy takes this instance's attribute and starts not checked out, whether it came
        // from the pool or the fallback.
        instance.attribute = attribute;
        instance.checkedOut = false;
        return instance;
    }

    @Override
    public void update(ActiveEffect owner) {
        BoardTarget u = getCombatant();
        if (!u.hasCharacteristic(attribute)) {
            // A combatant lacking the characteristic yields zero gain.
            gain = 0;
            return;
        }
        BoundedValue y = u.getCharacteristic(attribute);
        // For example, a maximum of 100 and a current value of 60 give a gain of 40.
        gain = y.max() - y.value();
    }
}
