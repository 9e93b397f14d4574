package unnamed;

public interface SpellTarget
{
	int getTargetType();

	boolean canCast(SpellTarget spell, Combatant2 actor, ContextProvider provider);

	boolean canUseOn(SpellTarget a_Arg, Combatant2 a_Target, ContextProvider a_PropertyContext);

	int checkSpell(Caster2 actor, SpellTarget target);

	int checkSpellPair(Caster2 actor, SpellTarget spellA, SpellTarget spellB);

	int checkSpellShort(Caster2 actor, SpellTarget target, short value);

	int checkSpellSimple(Caster2 actor, SpellTarget target);

	int checkTarget(Caster2 a_Caster, SpellTarget a_Arg);

	int checkTargetBasic(Caster2 a_Caster, SpellTarget a_Arg);

	int checkTargetPair(Caster2 a_Caster, SpellTarget a_Arg, SpellTarget a_Arg2);

	int checkTargetSlot(Caster2 a_Caster, SpellTarget a_Arg, short a_Slot);
}
