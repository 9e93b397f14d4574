package unnamed;

public class SpellTargetValidator implements ActionResultHandler<SpellTarget>
{
    @Override
    public int checkTarget(Caster2 a_Caster, SpellTarget a_Arg) {
        if (a_Arg.getTargetType() == TargetType.SPELL_LEVEL) return 0;
        if (a_Arg.getTargetType() == TargetType.ITEM) return 0;
        if (a_Arg.getTargetType() == TargetType.USABLE_REFERENCE_ITEM) return 0;
        return -3;
    }

    @Override
    public int checkTargetSlot(Caster2 a_Caster, SpellTarget a_Arg, short a_Slot) {
        return this.checkTarget(a_Caster, a_Arg);
    }

    @Override
    public int checkTargetPair(Caster2 a_Caster, SpellTarget a_Arg, SpellTarget a_Arg2) {
        // For a pair of targets, only the second one is checked.
        return this.checkTarget(a_Caster, a_Arg2);
    }

    @Override
    public int checkTargetBasic(Caster2 a_Caster, SpellTarget a_Arg) {
        return this.checkTarget(a_Caster, a_Arg);
    }

    @Override
    public boolean canUseOn(SpellTarget a_Arg, Combatant2 a_Target, ContextProvider a_PropertyContext) {
        return false;
    }

    @Override
    public boolean canApplyTo(Caster2 a_Caster, Combatant2 a_Target, ContextProvider a_PropertyContext) {
        return false;
    }
}
