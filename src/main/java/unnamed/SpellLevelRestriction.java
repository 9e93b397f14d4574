/*
 * Rejects spell-level targets. Every check method returns -3 when the checked target's type is
 * SPELL_LEVEL and 0 otherwise, and both permission queries always return false.
 */
package unnamed;

public class SpellLevelRestriction implements ActionResultHandler<SpellTarget> {

    @Override
    public int checkSpell(ContentHolder actor, SpellTarget target) {
        return target.getTargetType() == TargetType.SPELL_LEVEL ? -3 : 0;
    }

    @Override
    public int checkSpellShort(ContentHolder actor, SpellTarget target, short value) {
        // The short value is ignored; the result depends only on the target's type.
        return this.checkSpell(actor, target);
    }

    @Override
    public int checkSpellPair(ContentHolder actor, SpellTarget spellA, SpellTarget spellB) {
        // Only the second spell is checked, so spellA never affects the result.
        return this.checkSpell(actor, spellB);
    }

    @Override
    public int checkSpellSimple(ContentHolder actor, SpellTarget target) {
        return this.checkSpell(actor, target);
    }

    @Override
    public boolean canCast(SpellTarget spell, BoardTarget actor, ContextProvider provider) {
        return false;
    }

    @Override
    public boolean canApplyTo(ContentHolder caster, BoardTarget actor, ContextProvider provider) {
        return false;
    }
}
