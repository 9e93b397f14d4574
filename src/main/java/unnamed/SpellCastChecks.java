package unnamed;

/**
 * The checks of a spell cast on the caster alone (SpellCastValidator): whether the spell is
 * passive, whether its cast criteria hold for the caster, and whether the caster has what the
 * spell costs. A spell gives two costs, in AP (its primary cost) and in MP (its secondary cost);
 * it gives none in any other characteristic (FP, CHRAGE), which it therefore costs nothing.
 */
public final class SpellCastChecks {

    private SpellCastChecks() {
    }

    public static boolean isPassive(final SpellDefinition spell) {
        return spell.isPassive();
    }

    /**
     * The spell's cast criteria hold for the caster, before any target is looked at; a spell
     * without criteria is always valid.
     */
    public static boolean areCastCriteriaValid(final CharacterBase caster, final SpellDefinition spell) {
        final CastCriteria criteria = spell.getCastCriteria();
        // Checked with no target and no fight context, so criteria that need either are not fully
        // tested here.
        return criteria == null || criteria.isValid(caster, null, spell, null);
    }

    public static boolean hasEnoughAp(final CharacterBase caster, final SpellContainer container, final SpellDefinition spell) {
        return hasEnoughCharacteristic(caster, FighterCharacteristic.AP, container, spell);
    }

    public static boolean hasEnoughFp(final CharacterBase caster, final SpellContainer container, final SpellDefinition spell) {
        // Checks WP, for which getCost gives 0, so this holds whenever current WP is at least 0.
        return hasEnoughCharacteristic(caster, FighterCharacteristic.WP, container, spell);
    }

    public static boolean hasEnoughMp(final CharacterBase caster, final SpellContainer container, final SpellDefinition spell) {
        return hasEnoughCharacteristic(caster, FighterCharacteristic.MP, container, spell);
    }

    /**
     * The caster's current value of the characteristic covers what the spell costs in it.
     */
    public static boolean hasEnoughCharacteristic(final CharacterBase caster, final FighterCharacteristic type, final SpellContainer container,
            final SpellDefinition spell) {
        // A cost equal to the current value passes: a cost of 3 with 3 AP left gives true.
        return getCost(caster, type, container, spell) <= caster.getCurrent(type);
    }

    /**
     * What the spell costs in the characteristic: its primary cost in AP, its secondary cost in
     * MP, nothing in any other; the spell's costs are read for the container when it is the
     * spell's level item.
     */
    private static int getCost(final CharacterBase caster, final FighterCharacteristic type, final SpellContainer container,
            final SpellDefinition spell) {
        // Any other container gives a null level, and the costs are then read without one.
        final LeveledSpell level = container instanceof LeveledSpell ? (LeveledSpell) container : null;
        if (type == FighterCharacteristic.AP) {
            return spell.getPrimaryCost(level, caster, null, null);
        }
        if (type == FighterCharacteristic.MP) {
            return spell.getSecondaryCost(level, caster, null, null);
        }
        // Any characteristic other than AP and MP costs nothing, so its check fails only on a
        // negative current value.
        return 0;
    }
}
