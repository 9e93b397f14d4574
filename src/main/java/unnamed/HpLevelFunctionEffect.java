/*
 * Level-function effect whose value comes from a fighter's hit points, summing the real and
 * virtual HP of either the caster or the target. A mode picks max, current, lost, or percent
 * remaining or lost. That figure is then divided by a divisor or scaled as base plus factor.
 * Copies come from a shared static pool.
 */
package unnamed;

public final class HpLevelFunctionEffect extends LevelFunctionEffect {
    private static final EffectAreaPool pool = new ObjectPool2(new HpLevelFunctionEffectFactory());

    public HpLevelFunctionEffect() {
        reset();
    }

    @Override
    public HpLevelFunctionEffect copy() {
        HpLevelFunctionEffect instance;
        try {
            instance = (HpLevelFunctionEffect) pool.borrow();
            instance.ownerPool = pool;
        } catch (Exception e) {
            instance = new HpLevelFunctionEffect();
            instance.ownerPool = null;
            instance.pooled = false;
            logger.error("Erreur lors d'un checkOut sur un RunningEffectGroupLevelFunctionTotalHp : " + e.getMessage());
        }

        return instance;
    }

    @Override
    protected EffectResult computeValue(BaseActiveEffect controller, boolean flag) {
        EffectResult result = super.computeValue(controller, flag);
        BoardTarget theTarget;

        if(useCaster) {
            theTarget = this.caster;
        } else {
            theTarget = target;
        }

        if (theTarget == null)
            return result;

        BoundedValue hp = theTarget.getStat(FighterCharacteristic.HP);
        BoundedValue virtualHp = theTarget.getStat(FighterCharacteristic.VIRTUAL_HP);
        // Missing stats count as zero; for example, HP 40/100 plus virtual HP 10/20 gives curr 50
        // and max 120.
        int max = 0;
        int curr = 0;
        if (hp != null) {
            max = hp.max();
            curr = hp.value();
        }

        if (virtualHp != null) {
            max += virtualHp.max();
            curr += virtualHp.value();
        }

        int currHP;

        // modes: 1 = max, 2 = percent remaining, 3 = percent lost, 4 = lost, otherwise current
        if (hp == null && virtualHp == null) {
            currHP = 0;
        } else if (hpMode == 1) {
            currHP = max;
        } else if (hpMode == 2) {
            // Integer division truncates: curr 50 of max 120 gives 5000/120 = 41.
            currHP = curr * 100 / max;
        } else if (hpMode == 3) {
            currHP = (max - curr) * 100 / max;
        } else if (hpMode == 4) {
            currHP = max - curr;
        } else {
            currHP = curr;
        }

        int dmg;
        if (useDivisor) {
            // A zero divisor passes the figure through unchanged rather than dividing.
            if (divisor == 0) {
                dmg = currHP;
            } else {
                dmg = (int) Math.floor((float) currHP / divisor);
            }
        } else {
            // Rounds to nearest: base 5, factor 0.5 and a figure of 41 give 25.5, which rounds to
            // 26.
            dmg = Math.round(baseValue + factor * currHP);
        }

        result.setValue(dmg);

        return result;
    }
}
