/*
 * Accepts only targets of type spell level, item or usable reference item, returning 0 for them
 * and -3 for any other type; the slot and basic variants reuse this check unchanged.
 */
package unnamed;

public class SpellTargetValidator implements ActionResultHandler<SpellTarget>
{
    @Override
    public int checkTarget(ContentHolder caster, SpellTarget target) {
        if (target.getTargetType() == TargetType.SPELL_LEVEL) return 0;
        if (target.getTargetType() == TargetType.ITEM) return 0;
        if (target.getTargetType() == TargetType.USABLE_REFERENCE_ITEM) return 0;
        return -3;
    }

    @Override
    public int checkTargetSlot(ContentHolder caster, SpellTarget target, short spellLevel) {
        // The spell level argument is ignored; the result depends only on the target's type.
        return this.checkTarget(caster, target);
    }

    @Override
    public int checkTargetPair(ContentHolder caster, SpellTarget target, SpellTarget data) {
        // The pair variant checks the second target, data, and ignores the first.
        return this.checkTarget(caster, data);
    }

    @Override
    public int checkTargetBasic(ContentHolder caster, SpellTarget target) {
        return this.checkTarget(caster, target);
    }

    /**
     * Always false whatever the arguments, as is canApplyTo below.
     */
    @Override
    public boolean canUseOn(SpellTarget source, BoardTarget caster, ContextProvider context) {
        return false;
    }

    @Override
    public boolean canApplyTo(ContentHolder params, BoardTarget caster, ContextProvider context) {
        return false;
    }
}
